/*
 * Holds one day's attendance and pay figures, keyed by year, month and day. It pairs an hour count
 * with a wage for each category and adds allowances, dinner money, totals and free text. Apart
 * from toString it has no logic, so every amount, totalWages included, is stored as given and
 * never computed from the others.
 */
package com.rendara.model.res;

import java.math.BigDecimal;

public class Attendance {
    public long id;
    public int year;
    public int month;
    public int day;
    /**
     * Each BigDecimal amount starts at zero, so an amount that is never assigned reads as zero
     * instead of null.
     */
    public BigDecimal workDays = BigDecimal.ZERO;
    public BigDecimal normalWorktimes = BigDecimal.ZERO;
    public BigDecimal normalWage = BigDecimal.ZERO;
    public BigDecimal overtimeWorktimes = BigDecimal.ZERO;
    public BigDecimal overtimeWage = BigDecimal.ZERO;
    public BigDecimal weekendWorktimes = BigDecimal.ZERO;
    public BigDecimal weekendWage = BigDecimal.ZERO;
    public BigDecimal holidayWorktimes = BigDecimal.ZERO;
    public BigDecimal holidayWage = BigDecimal.ZERO;
    public BigDecimal nightworkWorktimes = BigDecimal.ZERO;
    public BigDecimal nightworkWage = BigDecimal.ZERO;
    public BigDecimal nightworkAllowance = BigDecimal.ZERO;
    public BigDecimal dinnerMoney = BigDecimal.ZERO;
    public BigDecimal departmentAllowance = BigDecimal.ZERO;
    public String remark;
    public String createTime;
    public String ddpcode;
    public BigDecimal totalWages = BigDecimal.ZERO;
    public BigDecimal totalWithdrew = BigDecimal.ZERO;

    @Override
    public String toString() {
        // Prints year, month, day, the hour and wage pairs, night work and department allowances
        // and both totals. It leaves out id, workDays, dinnerMoney, remark, createTime and
        // ddpcode.
        return "Attendance{" +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", normalWorktimes=" + normalWorktimes +
                ", normalWage=" + normalWage +
                ", overtimeWorktimes=" + overtimeWorktimes +
                ", overtimeWage=" + overtimeWage +
                ", weekendWorktimes=" + weekendWorktimes +
                ", weekendWage=" + weekendWage +
                ", holidayWorktimes=" + holidayWorktimes +
                ", holidayWage=" + holidayWage +
                ", nightworkWorktimes=" + nightworkWorktimes +
                ", nightworkWage=" + nightworkWage +
                ", nightworkAllowance=" + nightworkAllowance +
                ", departmentAllowance=" + departmentAllowance +
                ", totalWages=" + totalWages +
                ", totalWithdrew=" + totalWithdrew +
                '}';
    }
}
