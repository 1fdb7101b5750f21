/*
 * Describes one withdrawal or payment order. It maps the status code orderConditon and the type
 * code orderType to labels, colors, icons and signed amounts, and leaves amount, card-mask and
 * relative-time formatting to FormatUtils. The text and icon mappings treat "0" as in progress,
 * "1" as success and any other value, null included, as failure; the color mappings key on "2"
 * instead.
 */
package com.rendara.model.res;

import com.rendara.R;

import app.util.FormatUtils;

import java.io.Serializable;
import java.util.Locale;

public class Record implements Serializable {
    public Long id;
    public String enterpriseCode;
    public String enteraccountId;
    public String ddpcode;
    public String orderType;//订单类型 0=立即提现 1=隔日提现
    public String endTime;//订单完成时间
    public long endTimeMilli;
    public String startTime;//订单创建时间
    public long startTimeMilli;
    public String moneySource;//表示订单拆分因子当为1的时候表示取服务器当前上月工资金额
    public String withdrewMoney;//提现金额
    public String bankMessage;//调用银行代付提现请求时的状态：
    public String reason;//平台订单原因描述
    public String isNormal;//订单是否异常
    public String orderConditon;//订单状态
    public String orderCode;//平台生成的订单编号
    public String arrivalMoney;//实际预估到账金额
    public String bankName;
    public String bankAccount;
    public String serviceFee;
    public String remark;//备注

    public String getShownArrivalAmount() {
        return FormatUtils.formatAmount(arrivalMoney);
    }

    public String getShownBankCard() {
        return FormatUtils.formatMasked(bankAccount, true, true);
    }

    public String getShownDetailStatus() {
        if ("0".equalsIgnoreCase(orderConditon)) {
            return "处理中";
        } else if ("1".equalsIgnoreCase(orderConditon)) {
            return "处理成功";
        } else {
            return "处理失败";
        }
    }

    /**
     * Only "2" gets the error color and only "1" the primary blue. "0", null and unknown codes
     * share font_light, even though the text mapping shows unknown codes as failed.
     */
    public int getShownDetailStatusColor() {
        if ("2".equalsIgnoreCase(orderConditon)) {
            return R.color.error;
        } else if ("1".equalsIgnoreCase(orderConditon)) {
            return R.color.primary_blue;
        }
        return R.color.font_light;
    }

    public String getShownFee() {
        return FormatUtils.formatAmount(serviceFee);
    }

    public int getShownIcon() {
        if ("0".equalsIgnoreCase(orderConditon)) {
            return R.mipmap.ic_list_handling;
        } else if ("1".equalsIgnoreCase(orderConditon)) {
            return R.mipmap.ic_list_success;
        }
        return R.mipmap.ic_list_fail;
    }

    /**
     * Type "3" gets a plus sign and every other type, null included, a minus. For example,
     * withdrewMoney "100" becomes "- " followed by FormatUtils' rendering of 100.
     */
    public String getShownMoney() {
        if ("3".equalsIgnoreCase(orderType)) {
            return String.format(Locale.CHINA, "+ %s", FormatUtils.formatAmount(withdrewMoney));
        }
        return String.format(Locale.CHINA, "- %s", FormatUtils.formatAmount(withdrewMoney));
    }

    /**
     * Maps "0" through "3", ignoring case. Null or any other value gives 未知类型.
     */
    public String getShownOrderType() {
        return "0".equalsIgnoreCase(orderType) ? "立即提现" :
                "1".equalsIgnoreCase(orderType) ? "隔日提现" :
                        "2".equalsIgnoreCase(orderType) ? "月结工资发放" :
                                "3".equalsIgnoreCase(orderType) ? "提现冲正" : "未知类型";
    }

    /**
     * Returns the relative form of startTimeMilli whatever the status or type; endTimeMilli is not
     * read here.
     */
    public String getShownTime() {
        if ("0".equalsIgnoreCase(orderConditon) || "3".equalsIgnoreCase(orderType)) {
            return FormatUtils.formatRelativeTime(startTimeMilli);
        }
        return FormatUtils.formatRelativeTime(startTimeMilli);
    }

    /**
     * Success ("1") yields an empty string, so only pending and failed rows get a label; any other
     * code, null included, reads as failed.
     */
    public String getShownStatus() {
        if ("0".equalsIgnoreCase(orderConditon)) {
            return "处理中";
        } else if ("1".equalsIgnoreCase(orderConditon)) {
            return "";
        }
        return "失败";
    }

    /**
     * An unknown code shows failed text from getShownStatus but keeps the light font color here.
     */
    public int getShownStatusColor() {
        if ("2".equalsIgnoreCase(orderConditon)) {
            return R.color.error;
        }
        return R.color.font_light;
    }
}
