/*
 * Request body naming a year and a month. Both are stored as given, with no range check.
 */
package com.rendara.model.req;

public class AttendanceBody extends BaseBody {
    public int year;
    public int month;

    public AttendanceBody(int year, int month) {
        this.year = year;
        this.month = month;
    }
}
