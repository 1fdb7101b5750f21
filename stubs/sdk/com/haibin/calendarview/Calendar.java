/*
 * Stand-in for the CalendarView library (com.haibin.calendarview), which no registry here serves:
 * one day of the calendar. Written from the project's callers (AttendanceCalendarFragment,
 * MeizuWeekView). The scheme (a short mark text and its colour) is what the app sets per day;
 * lunar text and the current-day/current-month flags are filled in by CalendarView.
 */
package com.haibin.calendarview;

import java.util.Locale;

/**
 * The library's Calendar also carries festivals, solar terms, a weekday, a leap-year flag and a
 * list of schemes; this stub keeps only one scheme text and colour per day.
 */
public class Calendar {

    private int year;
    private int month;
    private int day;
    private String scheme;
    private int schemeColor;
    private String lunar = "";
    private boolean currentDay;
    private boolean currentMonth;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /** 1 to 12. */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public String getLunar() {
        return lunar;
    }

    void setLunar(String lunar) {
        this.lunar = lunar;
    }

    /** True for today's date. */
    public boolean isCurrentDay() {
        return currentDay;
    }

    void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    /** True when the day belongs to the month the calendar shows (not a filler day of a row). */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    boolean hasScheme() {
        return scheme != null && !scheme.isEmpty();
    }

    /** The day as a number that orders like the date, e.g. 20240305. */
    int key() {
        return year * 10000 + month * 100 + day;
    }

    /** "yyyyMMdd", the key of the map given to CalendarView.setSchemeDate. */
    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }
}
