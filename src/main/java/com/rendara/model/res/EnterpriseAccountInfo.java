package com.rendara.model.res;

/**
 * The amounts are kept as strings. using is a boxed Boolean, so unlike Enterprise.using it can be
 * null.
 */
public class EnterpriseAccountInfo {
    public Long id;
    public String enterpriseCode;//企业编码
    public String enterpriseName;//企业名称
    public String bankAccount;//企业银行
    public String branchName;//企业银行支行名称
    public String bankName;//企业银行名称
    public String remark;//备注
    public String ddpcode;//平台唯一编号，由平台生成
    public String available;//可以提现金额
    public String frozen;//冻结在途金额
    public String salaryTotal;//已发工资总额
    public String serviceFeeTotal;//总服务费
    public String totalPaymentMoney;//贷款总额
    public Boolean using;
}
