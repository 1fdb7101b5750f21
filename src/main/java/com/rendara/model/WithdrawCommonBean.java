/*
 * Holds a withdrawal's amount, type, charged fee and original fee as decimal strings and builds
 * display text from them. The strings are parsed with BigDecimal, so each must be a valid number
 * or a NumberFormatException is thrown. When the original fee and the charged fee differ, both fee
 * methods return styled text with the original fee struck through and the charged fee in the
 * accent color. When they are equal, both return plain formatted text.
 */
package com.rendara.model;

import androidx.core.content.ContextCompat;

import com.rendara.App;
import com.rendara.R;

import app.util.FormatUtils;
import app.core.util.SpanBuilder;

import java.math.BigDecimal;
import java.util.Locale;

public class WithdrawCommonBean {
    //提现金额
    public String withdrawAmount;
    //提现类型
    public String withdrawType;
    //费用
    public String withdrawFee;
    //原始费用
    public String originFee;

    public WithdrawCommonBean(String withdrawAmount, String withdrawType, String withdrawFee, String originFee) {
        this.withdrawAmount = withdrawAmount;
        this.withdrawType = withdrawType;
        this.withdrawFee = withdrawFee;
        this.originFee = originFee;
    }

    /**
     * Subtracts the fee from the amount exactly in BigDecimal and passes the plain string to
     * FormatUtils. For example, amount "100.00" and fee "2.50" give "97.50" before formatting, and
     * then "¥ " is put in front.
     */
    public String getShownActualIn() {
        //提现金额-提现手续费
        return String.format("¥ %s", FormatUtils.formatAmount(new BigDecimal(withdrawAmount)
            .subtract(new BigDecimal(withdrawFee)).toPlainString()));
    }

    public CharSequence getShownFee() {
        // compareTo ignores scale, so "2.0" and "2.00" count as equal and take the plain-text
        // branch.
        if (new BigDecimal(originFee).compareTo(new BigDecimal(withdrawFee)) == 0) {
            return String.format(Locale.CHINA, "¥ %s",
                FormatUtils.formatAmount(withdrawFee));
        }
        return SpanBuilder.append("¥").append(" ")
            .append(FormatUtils.formatAmount(originFee))
            .strikethrough()
            .append(FormatUtils.formatAmount(withdrawFee))
            .color(ContextCompat.getColor(App.getInstance(), R.color.accent_color))
            .build();
    }

    /**
     * Formats the amount and builds it at 1.8 times the relative size, in bold, after a "¥ "
     * prefix.
     */
    public CharSequence getShownWithdrawAmount() {
        return SpanBuilder.append("¥ ")
            .append(FormatUtils.formatAmount(withdrawAmount))
            .relativeSize(1.8f)
            .bold()
            .build();
    }

    /**
     * Uses the same equality rule as getShownFee, but puts the fee between hint and calculation
     * strings from the caller instead of after a currency sign.
     */
    public CharSequence getWithdrawPageShownFee(String feeHintStr, String calculateFeeStr) {
        if (new BigDecimal(originFee).compareTo(new BigDecimal(withdrawFee)) == 0) {
            return String.format(Locale.CHINA, "%s%s%s",
                feeHintStr, FormatUtils.formatAmount(withdrawFee), calculateFeeStr);
        }
        return SpanBuilder.append(feeHintStr)
            .append(FormatUtils.formatAmount(originFee))
            .strikethrough()
            .append(FormatUtils.formatAmount(withdrawFee))
            .color(ContextCompat.getColor(App.getInstance(), R.color.accent_color))
            .append(calculateFeeStr)
            .build();
    }
}
