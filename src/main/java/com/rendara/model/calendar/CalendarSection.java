/*
 * Entry for a calendar list grouped by year. An entry with no YearAndMonth is a year header, and
 * any other entry is a month row under that year. isHeader decides this only by whether
 * mYearAndMonth is null.
 */
package com.rendara.model.calendar;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class CalendarSection extends JSectionEntity{
    public int year;
    public YearAndMonth mYearAndMonth;
    /**
     * Header constructor. It leaves mYearAndMonth null, so isHeader returns true.
     */
    public CalendarSection(int year) {
        this.year=year;
    }
    /**
     * Month-row constructor. Passing a null yearAndMonth would still make the entry a header.
     */
    public CalendarSection(int year,YearAndMonth yearAndMonth) {
        this.year=year;
        this.mYearAndMonth=yearAndMonth;
    }

    @Override
    public boolean isHeader() {
        return mYearAndMonth== null;
    }

    @Override
    public String toString() {
        return "CalendarSection{" +
                "year=" + year +
                ", mYearAndMonth=" + mYearAndMonth +
                '}';
    }
}
