/*
 * Withdrawal request body. The constructor maps withdrawAmount and withdrawType onto fields named
 * withdrewMoney and orderType.
 */
package com.rendara.model.req;

public class WithdrawBody extends BaseBody {
    /**
     * withdrewMoney : 提现金额
     * orderType : 提现类型
     */
    public String withdrewMoney;
    public String orderType;
    /**
     * 是否为两步提现
     */
    public String isTwoStep = "";

    /**
     * isTwoStep is overwritten with whatever is passed, so a null argument replaces the
     * empty-string default.
     */
    public WithdrawBody(String withdrawAmount, String withdrawType, String isTwoStep) {
        this.withdrewMoney = withdrawAmount;
        this.orderType = withdrawType;
        this.isTwoStep = isTwoStep;
    }
}
