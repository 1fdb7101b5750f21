/*
 * A plain mutable record for one year and month. It carries hour counts, wage and allowance
 * components, deductions, deposit, payment and service-fee totals, carry-over amounts and
 * identifying strings. It has no methods, so shouldpayWage, monthSalary and actualWage are stored
 * as given and never derived here.
 */
package com.rendara.model.res;

import java.math.BigDecimal;

public class MonthAttendance {
    public Integer id;

    public Integer year;
    public Integer month;
    /**
     * workDays and normalWorktimes have no initializer, so they stay null until set, unlike the
     * amounts that default to zero.
     */
    public BigDecimal workDays;
    public String position;
    public String enteraccountId;
    public long lateTimes;
    public BigDecimal normalWage = BigDecimal.ZERO;
    public BigDecimal normalWorktimes;
    public BigDecimal overtimeWorktimes = BigDecimal.ZERO;
    public BigDecimal overtimeWage = BigDecimal.ZERO;
    public BigDecimal weekendWorktimes = BigDecimal.ZERO;
    public BigDecimal weekendWage = BigDecimal.ZERO;
    public BigDecimal holidayWorktimes = BigDecimal.ZERO;
    public BigDecimal holidayWage = BigDecimal.ZERO;
    public BigDecimal yearHolidayWorktimes = BigDecimal.ZERO;
    public BigDecimal yearHolidayWage = BigDecimal.ZERO;
    public BigDecimal nightworkWorktimes = BigDecimal.ZERO;
    public BigDecimal nightworkAllowance = BigDecimal.ZERO;
    public BigDecimal departmentAllowance = BigDecimal.ZERO;
    public BigDecimal worktypeAllowance = BigDecimal.ZERO;
    public BigDecimal sickHolidayWage = BigDecimal.ZERO;
    public BigDecimal marryHolidayWage = BigDecimal.ZERO;
    public BigDecimal maternityHolidayWage = BigDecimal.ZERO;
    public BigDecimal bereavementHolidayWage = BigDecimal.ZERO;
    public BigDecimal injuryHolidayWage = BigDecimal.ZERO;
    public BigDecimal otherWage = BigDecimal.ZERO;
    public BigDecimal contractAllowance = BigDecimal.ZERO;
    public BigDecimal dinnerMoney = BigDecimal.ZERO;
    public BigDecimal hightemperatureAllowance = BigDecimal.ZERO;
    public BigDecimal bonus = BigDecimal.ZERO;
    public BigDecimal shouldpayWage = BigDecimal.ZERO;
    public BigDecimal lateDeduction = BigDecimal.ZERO;
    public BigDecimal medicalInsurance = BigDecimal.ZERO;
    public BigDecimal pensionInsurance = BigDecimal.ZERO;
    public BigDecimal noworkInsurance = BigDecimal.ZERO;
    public BigDecimal houseFund = BigDecimal.ZERO;
    public BigDecimal personalTax = BigDecimal.ZERO;
    public BigDecimal otherDeduction = BigDecimal.ZERO;
    public BigDecimal accommodationsMoney = BigDecimal.ZERO;
    /**
     * monthSalary, monthDeposit, monthPaymenttotal and the sums after them are stored values only.
     * Nothing in this class ties them to the components above, so changing one field does not
     * update another.
     */
    public BigDecimal monthSalary = BigDecimal.ZERO;
    public BigDecimal monthDeposit = BigDecimal.ZERO;
    public BigDecimal monthPaymenttotal = BigDecimal.ZERO;
    public BigDecimal servicefeeTotal = BigDecimal.ZERO;
    public BigDecimal lastMonthSave = BigDecimal.ZERO;
    public BigDecimal nextMonthSave = BigDecimal.ZERO;
    public BigDecimal ddpLastMonthSave = BigDecimal.ZERO;
    public BigDecimal ddpNextMonthSave = BigDecimal.ZERO;
    public BigDecimal actualWage = BigDecimal.ZERO;
    public String ddpcode;
    public String department;
    public String jobNumber;
    /**
     * isQuit and finalTransfer are plain strings whose allowed values are not checked here.
     */
    public String isQuit;

    public String finalTransfer;

}
