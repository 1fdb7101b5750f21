/*
 * Holds one enterprise entry with department, position, an in-use flag and an agreement code, and
 * answers two tests on that code.
 */
package com.rendara.model.res;

import java.io.Serializable;

public class Enterprise implements Serializable {
    public String department;
    public String position;
    public String agreeAgreement;
    public boolean using;
    public String enterpriseCode;
    public String enterpriseName;
    public String enterpriseType;

    public Enterprise(String enterpriseName, String enterpriseCode) {
        this.enterpriseName = enterpriseName;
        this.enterpriseCode = enterpriseCode;
    }

    /**
     * True only for the exact string "0"; null or any other code gives false, as isUnderProcessing
     * does for "2".
     */
    public boolean isDisagree() {
        return "0".equals(agreeAgreement);
    }


    public boolean isUnderProcessing() {
        return "2".equals(agreeAgreement);
    }


}
