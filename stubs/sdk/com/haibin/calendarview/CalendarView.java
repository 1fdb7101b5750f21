/*
 * Stand-in for the CalendarView library (com.haibin.calendarview), which no registry here serves.
 * Written from the project's callers (AttendanceCalendarFragment, MeizuWeekView and the
 * fragment_attendance_calendar layout), not from the library's code.
 *
 * It keeps the selectable range, the shown month, the selected day and the scheme dates, and draws
 * the shown month as rows of the week view class named by the layout attribute app:week_view
 * (declared in res/values/attrs_calendarview.xml; default WeekView). Weeks start on Sunday; the
 * first and last rows are filled up with days of the neighbouring months.
 * Listeners are called as the callers expect:
 * - a tapped day outside the range: OnCalendarSelectListener.onCalendarOutOfRange;
 * - a tapped day the OnCalendarInterceptListener intercepts: onCalendarInterceptClick, no selection;
 * - otherwise the day is selected: onCalendarSelect(day, true) (false when selected by
 *   scrollToCalendar, or reported on setOnCalendarSelectListener);
 * - the shown month changes (scrollToCalendar, a tap on a neighbouring month's day, a swipe):
 *   onYearChange when the year changes, then onMonthChange.
 * There is no year view, so an OnYearViewChangeListener is never called.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.rendara.R;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnYearViewChangeListener {
        void onYearViewChange(boolean isClose);
    }

    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] LUNAR_DAY_PREFIX = {"初", "十", "廿"};
    private static final String[] LUNAR_DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private final Class<? extends WeekView> mWeekViewClass;
    private int mMinKey = Integer.MIN_VALUE;
    private int mMaxKey = Integer.MAX_VALUE;
    private int mShowYear;
    private int mShowMonth;
    private Calendar mSelected;
    private Map<String, Calendar> mSchemes = new HashMap<>();

    private OnCalendarSelectListener mSelectListener;
    private OnCalendarInterceptListener mInterceptListener;
    private OnMonthChangeListener mMonthChangeListener;
    private OnYearChangeListener mYearChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        String weekView = a.getString(R.styleable.CalendarView_week_view);
        a.recycle();
        mWeekViewClass = weekView == null ? WeekView.class : loadWeekViewClass(weekView);

        mShowYear = getCurYear();
        mShowMonth = getCurMonth();
        mSelected = buildDay(mShowYear, mShowMonth, getCurDay(), true);
        showMonth();
    }

    private static Class<? extends WeekView> loadWeekViewClass(String name) {
        try {
            return Class.forName(name).asSubclass(WeekView.class);
        } catch (ClassNotFoundException | ClassCastException e) {
            throw new IllegalArgumentException("app:week_view must name a WeekView subclass: " + name, e);
        }
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    /** 1 to 12. */
    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Days outside minYear-minMonth-minDay .. maxYear-maxMonth-maxDay can't be selected. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        mMinKey = minYear * 10000 + minMonth * 100 + minDay;
        mMaxKey = maxYear * 10000 + maxMonth * 100 + maxDay;
        showMonth();
    }

    /** Shows the day's month and selects the day, unless it is out of range or intercepted. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = buildDay(year, month, day, true);
        if (!isInRange(calendar)) {
            return;
        }
        if (mInterceptListener != null && mInterceptListener.onCalendarIntercept(calendar)) {
            moveToMonth(year, month);
            return;
        }
        select(calendar, false);
    }

    /** Rebuilds and redraws the shown month. */
    public void update() {
        showMonth();
    }

    /** Marks the days found in the map, keyed by Calendar.toString() ("yyyyMMdd"). */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes == null ? new HashMap<>() : schemes;
        showMonth();
    }

    /** Reports the selected day at once, so the listener starts in step with the view. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
        if (listener != null && mSelected != null) {
            listener.onCalendarSelect(mSelected, false);
        }
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mInterceptListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearChangeListener = listener;
    }

    /** Accepted for the callers' sake: this stand-in has no year view to open or close. */
    public void setOnYearViewChangeListener(OnYearViewChangeListener listener) {
    }

    boolean isInRange(Calendar calendar) {
        int key = calendar.key();
        return key >= mMinKey && key <= mMaxKey;
    }

    boolean isSelected(Calendar calendar) {
        return mSelected != null && mSelected.key() == calendar.key();
    }

    void onDayClick(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (mSelectListener != null) {
                mSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        if (mInterceptListener != null && mInterceptListener.onCalendarIntercept(calendar)) {
            mInterceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        select(calendar, true);
    }

    /** Shows the next (or previous) month if any of its days lies in the range. */
    void onSwipe(boolean next) {
        // The month is swapped by rebuilding the rows, with no paging animation, whereas the
        // library pages months in a ViewPager.
        int year = mShowYear;
        int month = mShowMonth + (next ? 1 : -1);
        if (month > 12) {
            month = 1;
            year++;
        } else if (month < 1) {
            month = 12;
            year--;
        }
        int first = year * 10000 + month * 100 + 1;
        int last = year * 10000 + month * 100 + daysInMonth(year, month);
        if (last >= mMinKey && first <= mMaxKey) {
            moveToMonth(year, month);
        }
    }

    private void select(Calendar calendar, boolean isClick) {
        mSelected = calendar;
        if (!moveToMonth(calendar.getYear(), calendar.getMonth())) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).invalidate();
            }
        }
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(mSelected, isClick);
        }
    }

    /** Returns false when the month is already shown. */
    private boolean moveToMonth(int year, int month) {
        if (year == mShowYear && month == mShowMonth) {
            return false;
        }
        boolean yearChanged = year != mShowYear;
        mShowYear = year;
        mShowMonth = month;
        showMonth();
        if (yearChanged && mYearChangeListener != null) {
            mYearChangeListener.onYearChange(year);
        }
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
        return true;
    }

    /** Rebuilds the rows of the shown month, keeping the selection on the rebuilt day. */
    private void showMonth() {
        removeAllViews();
        java.util.Calendar day = new GregorianCalendar(mShowYear, mShowMonth - 1, 1);
        // Weeks always start on Sunday here, whereas the library lets the app:week_start_with
        // attribute choose Sunday, Monday or Saturday.
        int offset = day.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int rows = (offset + daysInMonth(mShowYear, mShowMonth) + 6) / 7;
        day.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        for (int row = 0; row < rows; row++) {
            List<Calendar> week = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                int year = day.get(java.util.Calendar.YEAR);
                int month = day.get(java.util.Calendar.MONTH) + 1;
                Calendar calendar = buildDay(year, month, day.get(java.util.Calendar.DAY_OF_MONTH),
                        year == mShowYear && month == mShowMonth);
                if (isSelected(calendar)) {
                    mSelected = calendar;
                }
                week.add(calendar);
                day.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
            // Every row of the month is drawn by the week view class here; the library draws
            // months with the class named by app:month_view and uses app:week_view only for its
            // week bar.
            WeekView weekView = newWeekView();
            weekView.setup(this, week);
            addView(weekView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private WeekView newWeekView() {
        try {
            return mWeekViewClass.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(mWeekViewClass.getName() + " needs a public (Context) constructor", e);
        }
    }

    private Calendar buildDay(int year, int month, int dayOfMonth, boolean currentMonth) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(dayOfMonth);
        calendar.setCurrentMonth(currentMonth);
        calendar.setCurrentDay(year == getCurYear() && month == getCurMonth() && dayOfMonth == getCurDay());
        calendar.setLunar(lunarText(year, month, dayOfMonth));
        Calendar scheme = mSchemes.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
            calendar.setSchemeColor(scheme.getSchemeColor());
        }
        return calendar;
    }

    private static int daysInMonth(int year, int month) {
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /**
     * The Chinese lunar date as it is written under a day: the month's name on its first day
     * ("正月", "闰四月"), otherwise the day ("初二", "十五", "廿三"). Empty before API 24, which
     * brought the Chinese calendar.
     */
    private static String lunarText(int year, int month, int dayOfMonth) {
        // The library computes lunar dates from its own tables on every API level and may write
        // festivals or solar terms in this slot; this stub gives only the month or day name, and
        // nothing before API 24.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return "";
        }
        android.icu.util.ChineseCalendar lunar = new android.icu.util.ChineseCalendar();
        lunar.setTimeInMillis(new GregorianCalendar(year, month - 1, dayOfMonth, 12, 0).getTimeInMillis());
        int lunarDay = lunar.get(android.icu.util.ChineseCalendar.DAY_OF_MONTH);
        if (lunarDay == 1) {
            boolean leap = lunar.get(android.icu.util.ChineseCalendar.IS_LEAP_MONTH) == 1;
            return (leap ? "闰" : "") + LUNAR_MONTHS[lunar.get(android.icu.util.ChineseCalendar.MONTH)];
        }
        if (lunarDay == 20) {
            return "二十";
        }
        if (lunarDay == 30) {
            return "三十";
        }
        return LUNAR_DAY_PREFIX[(lunarDay - 1) / 10] + LUNAR_DIGITS[(lunarDay - 1) % 10];
    }
}
