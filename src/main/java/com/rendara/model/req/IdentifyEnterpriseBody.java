/*
 * Request body with an enterprise code and enterprise name, plus a name and an empCode. The
 * constructor sets all four directly, with no checks.
 */
package com.rendara.model.req;

public class IdentifyEnterpriseBody extends BaseBody {

    public String enterpriseCode;
    public String enterpriseName;
    public String name;
    public String empCode;

    public IdentifyEnterpriseBody(String enterpriseCode, String enterpriseName, String name, String empCode) {
        this.enterpriseCode = enterpriseCode;
        this.enterpriseName = enterpriseName;
        this.name = name;
        this.empCode = empCode;
    }
}
