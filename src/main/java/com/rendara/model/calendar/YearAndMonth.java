/*
 * Holds one month of the calendar as three public mutable fields, with toString giving a readable
 * dump of all of them for logs and debugging.
 */
package com.rendara.model.calendar;

/**
 * One month cell of the calendar; isCurrent marks the month shown as selected.
 */
public class YearAndMonth {
    public int year;
    public int month;
    public boolean isCurrent;

    public YearAndMonth(int year, int month, boolean isCurrent) {
        this.year = year;
        this.month = month;
        this.isCurrent = isCurrent;
    }

    @Override
    public String toString() {
        return "YearAndMonth{" +
                "year=" + year +
                ", month=" + month +
                ", isCurrent=" + isCurrent +
                '}';
    }
}
