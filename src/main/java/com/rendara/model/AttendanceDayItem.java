/*
 * Holds one row of a day's attendance pay breakdown, with text fields filled in by the caller and
 * an icon picked from the item name. getShownIcon maps four fixed item names to their own icons
 * and falls back to a generic icon for anything else.
 */
package com.rendara.model;

import com.rendara.R;

public class AttendanceDayItem {
    public CharSequence incomeStr;
    public String dateStr;

    public boolean needSeparator = false;
    public boolean needHighlight = false;

    public String itemName;
    public String subName;
    public String amount;

    /**
     * The match is exact apart from letter case. A null itemName reaches the generic icon, because
     * equalsIgnoreCase called on a literal returns false for null.
     */
    public int getShownIcon() {
        if ("平日工资".equalsIgnoreCase(itemName))
            return R.mipmap.ic_nomal_wage;
        else if ("加班工资".equalsIgnoreCase(itemName))
            return R.mipmap.ic_overtime_wage;
        else if ("周末工资".equalsIgnoreCase(itemName))
            return R.mipmap.ic_weekend_wage;
        else if ("法定假期工资".equalsIgnoreCase(itemName))
            return R.mipmap.ic_holiday_wage;
        else
            return R.mipmap.ic_other_wage;
    }

    public AttendanceDayItem(String itemName, String amount) {
        this.itemName = itemName;
        this.amount = amount;
    }

    public AttendanceDayItem(String itemName, String subName, String amount) {
        this.itemName = itemName;
        this.subName = subName;
        this.amount = amount;
    }
}
