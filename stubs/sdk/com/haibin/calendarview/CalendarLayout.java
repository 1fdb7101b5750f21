/*
 * Stand-in for the CalendarView library (com.haibin.calendarview), which no registry here serves:
 * the container that holds a CalendarView above the content that goes with it. The project only
 * places it in a layout, so it stacks its children vertically and does nothing more.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike the library's, never collapses months to weeks.
        setOrientation(VERTICAL);
    }
}
