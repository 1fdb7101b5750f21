/*
 * Paged request body. Paging goes into the inherited params, while enterpriseName is left null by
 * the constructor.
 */
package com.rendara.model.req;

public class EnterpriseAccountBody extends PageBody {

    public String enterpriseCode;
    public String enterpriseName;

    public EnterpriseAccountBody(String enterpriseCode, int pageNo, int pageSize) {
        super(pageNo, pageSize);
        this.enterpriseCode = enterpriseCode;
    }
}
