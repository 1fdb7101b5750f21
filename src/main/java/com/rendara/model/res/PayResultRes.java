/*
 * Holds a payout result with last-month and this-month amounts plus bank details, and classifies
 * which of the two amounts is positive.
 */
package com.rendara.model.res;

import java.io.Serializable;
import java.math.BigDecimal;

public class PayResultRes implements Serializable {
    public BigDecimal bonus = BigDecimal.ZERO;
    public BigDecimal lastMonthAMT = BigDecimal.ZERO;
    public BigDecimal thisMonthAMT = BigDecimal.ZERO;
    public String bankAccount;
    public String bankName;

    public boolean isBoth(){
        return BigDecimal.ZERO.compareTo(lastMonthAMT) < 0 && BigDecimal.ZERO.compareTo(thisMonthAMT) < 0;
    }

    /**
     * Zero counts as absent. With lastMonthAMT 0 and thisMonthAMT 50 this is true while isBoth and
     * isLastSingle are false; with both at zero, all three are false.
     */
    public boolean isCurrentSingle(){
        return BigDecimal.ZERO.compareTo(lastMonthAMT) >= 0 && BigDecimal.ZERO.compareTo(thisMonthAMT) < 0;
    }

    public boolean isLastSingle(){
        return BigDecimal.ZERO.compareTo(lastMonthAMT) < 0 && BigDecimal.ZERO.compareTo(thisMonthAMT) >= 0;
    }
}
