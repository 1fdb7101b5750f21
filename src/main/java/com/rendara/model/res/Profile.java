/*
 * Wraps the signed-in user's token, identity info and list of enterprise accounts, and derives
 * display strings and agreement state from them. The display getters go through getEnterprise,
 * which picks the in-use account. The agreement checks read the first list entry instead.
 */
package com.rendara.model.res;

import java.io.Serializable;
import java.util.List;

public class Profile implements Serializable {
    public String token;
    public boolean available;
    public UserInfo info;
    public String phone;
    public List<Enterprise> employeeEnterpriseAccounts;

    public String getEnterpriseName() {
        Enterprise enterprise = getEnterprise();
        return enterprise == null ? "" : enterprise.enterpriseName;
    }

    public String getJobName() {
        Enterprise enterprise = getEnterprise();
        // Joins department and position with one space, and a null part prints as "null". With no
        // enterprise in use it returns an empty string.
        return enterprise == null ? "" : String.format("%s %s", enterprise.department, enterprise.position);
    }

    public String getName() {
        return info != null ? info.name : "";
    }

    public boolean hasIdentified() {
        return info != null && info.hasIdentified();
    }

    /**
     * A null or empty account list counts as agreed, because both checks below then return false.
     */
    public boolean isAgree() {
        return !isUnderProcessing() && !isDisagree();
    }

    public boolean isDisagree() {
        return employeeEnterpriseAccounts != null && employeeEnterpriseAccounts.size() > 0 && employeeEnterpriseAccounts.get(0).isDisagree();
    }

    public boolean isUnderProcessing() {
        return employeeEnterpriseAccounts != null && employeeEnterpriseAccounts.size() > 0 && employeeEnterpriseAccounts.get(0).isUnderProcessing();
    }
    public Enterprise getEnterprise() {
        if (employeeEnterpriseAccounts == null || employeeEnterpriseAccounts.size() == 0) {
            return null;
        }
        for(Enterprise e : employeeEnterpriseAccounts){
            if(e.using){
                return e;
            }
        }
        return null;

    }
}
