/*
 * Holds one month's withdrawal quote for a user: salary and deduction figures, deposit amounts,
 * fees, agreement and contract state, bank details, and attached bonus and activity entries. Most
 * amounts arrive as strings, while a few are BigDecimal with zero defaults. The methods format
 * totalCanWithdraw through FormatUtils, test status codes against fixed strings, or set
 * agreeAgreement and signed to "1" on this object only.
 */
package com.rendara.model.res;

import android.text.TextUtils;

import app.util.FormatUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WithdrawQuery implements Serializable {
    public Integer id;
    public Integer year;
    public Integer month;
    public String lateDeduction;//迟到扣罚
    public String medicalInsurance;//医疗保险
    public String pensionInsurance;//养老保险
    public String noworkInsurance;//失业保险
    public String houseFund;//公积金
    public String personalTax;//个人所得税
    public String accommodationsMoney;//住宿费
    public String monthSalary;//月工资总额
    public BigDecimal monthDeposit = BigDecimal.ZERO;//总保证金
    public String monthPaymenttotal;//总提现金额
    public String servicefeeTotal;//总服务费
    public String finalTransfer;//最终提现总工资列表
    public String canWithdraw;//可以预约提现的金额
    public BigDecimal deposit = BigDecimal.ZERO;//保证金比例
    public String minAmt = "10";//最小提现金额
    public String serviceFee;//提现服务费用接口
    public String serviceFeeTomorrow;//隔日提现服务费用接口
    public String originalServiceFee;//即时提现原始服务费
    public String originalServiceFeeTomorrow;//隔日提现原始费用
    public BigDecimal lastMonthCanWithdraw = BigDecimal.ZERO;//表示上月是否可以预约提现（如果为0时表示上月工资不可预约提现）
    public String shouldpayWage;//应发工资
    public String otherDeduction;//其它扣款
    public String agreeAgreement;//是否同意协议 (默认代表未同意 0表示拒绝并编写原因 1同意 2表示协议平台，正在审核中)
    public Bonus actInviterBonus;
    public String extractable;//是否可以预约提现
    public BigDecimal lastMonthDeposit = BigDecimal.ZERO;//上月保证金额
    public BigDecimal totalCanWithdraw = BigDecimal.ZERO;//上月应发工资
    public BigDecimal totalDeposit = BigDecimal.ZERO;//本月保证金额
    public BigDecimal yesterdayIncome = BigDecimal.ZERO;//昨日可提现收益
    public List<Act> actList = new ArrayList<>();
    public String signed = "1";//表示合同是否签署（默认就是已经签署了）

    /**
     * After this call, isDisagree, haveNotAgreeAgreement and isUnderProcessing all return false.
     */
    public void agreeProtocol() {
        agreeAgreement = "1";
    }

    /**
     * Both display getters render totalCanWithdraw, not canWithdraw; the WithComma variant uses
     * grouped formatting.
     */
    public String getShownAvailableSalary() {
        return FormatUtils.formatDecimal(totalCanWithdraw);
    }

    public String getShownAvailableSalaryWithComma() {
        return FormatUtils.formatGroupedAmount(totalCanWithdraw);
    }

    /**
     * Keeps the last four characters only when the account is longer than four. For example,
     * bankName "ABC" with account "6222001234" gives "ABC(1234)". An account of four or fewer
     * characters, or null, shows "****", and a null bankName prints as "null".
     */
    public String getShownBankNameAndNumber() {
        String last4;
        if (bankAccount != null && bankAccount.length() > 4) {
            last4 = bankAccount.substring(bankAccount.length() - 4, bankAccount.length());
        } else {
            last4 = "****";
        }
        return String.format(Locale.CHINA, "%s(%s)", bankName, last4);
    }

    public boolean hasSignedContract() {
        return "1".equalsIgnoreCase(signed);
    }

    /**
     * Gives the same result as isDisagree, since "0" has no letter case.
     */
    public boolean haveNotAgreeAgreement() {
        return "0".equalsIgnoreCase(agreeAgreement);
    }

    public boolean isDisagree() {
        return "0".equals(agreeAgreement);
    }

    /**
     * True only when firstWithdrew, declared just below, is exactly "1"; null gives false.
     */
    public boolean isFirstWithdraw() {
        return "1".equals(firstWithdrew);
    }

    public String firstWithdrew;

    /**
     * True only when extractable is "1"; the lastMonthCanWithdraw amount is not consulted.
     */
    public boolean isLastMonthCanWithdraw() {
        return "1".equals(extractable);
    }

    public boolean isUnderProcessing() {
        return "2".equals(agreeAgreement);
    }

    /**
     * Since signed already defaults to "1", this changes state only after signed was set to
     * something else.
     */
    public void signedContract() {
        signed = "1";
    }

    public boolean withdrewNow = true;

    public String ddpcode;
    public String enteraccountId;
    public String updateTime;

    public String bankName;
    public String bankAccount;
    public String branchName;

    /**
     * Inviter bonus data; the count and amounts default to zero instead of null.
     */
    public static class Bonus implements Serializable {
        public String activityNo;
        public String activityName;
        public String invitationCode;
        public String actInvitationUrl;
        public BigDecimal countInvitee = BigDecimal.ZERO;
        public BigDecimal amtBonus = BigDecimal.ZERO;
        public BigDecimal amtBalance = BigDecimal.ZERO;
        public String actRemark;

    }

    public static class Act implements Serializable {
        public String activityNo;
        public String activityName;
        public String actUrl;
        public String actImg;
        public String popImg;
        public boolean isPop = false;

        /**
         * An activity is usable only when both its name and URL are non-empty; the image fields
         * are not checked.
         */
        public boolean isValid() {
            return !TextUtils.isEmpty(activityName) && !TextUtils.isEmpty(actUrl);
        }

        @Override
        public String toString() {
            return "Act{" +
                    "activityNo='" + activityNo + '\'' +
                    ", activityName='" + activityName + '\'' +
                    ", actUrl='" + actUrl + '\'' +
                    ", actImg='" + actImg + '\'' +
                    ", popImg='" + popImg + '\'' +
                    ", isPop=" + isPop +
                    '}';
        }

        /**
         * Returns the isPop flag, which defaults to false.
         */
        public boolean supportPop(){
            return isPop;
        }
    }
}
