/*
 * Stand-in for the CalendarView library (com.haibin.calendarview), which no registry here serves:
 * the base of the day-cell views. It holds the paints and cell metrics a custom week view draws
 * with (as MeizuWeekView uses them) and the three drawing hooks. The colours are fixed here, since
 * the project sets none of them.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

public abstract class BaseView extends View {

    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurMonthLunarTextPaint = new Paint();
    protected Paint mSelectedLunarTextPaint = new Paint();
    protected Paint mOtherMonthLunarTextPaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mCurDayLunarTextPaint = new Paint();

    /** Height and width of one day cell, in pixels. */
    protected int mItemHeight;
    protected int mItemWidth;
    /** Baseline that centres the day number vertically in a cell. */
    protected float mTextBaseLine;

    CalendarView mDelegate;

    public BaseView(Context context) {
        super(context);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, dm);
        // Colours and text sizes are fixed constants here and no CalendarView attribute is read,
        // whereas the library sets these paints from the colour and size attributes of
        // CalendarView.
        initTextPaint(mCurMonthTextPaint, 0xff333333, 16 * sp);
        initTextPaint(mOtherMonthTextPaint, 0xffcccccc, 16 * sp);
        initTextPaint(mSchemeTextPaint, 0xff333333, 16 * sp);
        initTextPaint(mSelectTextPaint, 0xffffffff, 16 * sp);
        initTextPaint(mCurDayTextPaint, 0xffe04040, 16 * sp);
        initTextPaint(mCurMonthLunarTextPaint, 0xff999999, 10 * sp);
        initTextPaint(mOtherMonthLunarTextPaint, 0xffcccccc, 10 * sp);
        initTextPaint(mSelectedLunarTextPaint, 0xffffffff, 10 * sp);
        initTextPaint(mCurDayLunarTextPaint, 0xffe04040, 10 * sp);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xff3a7bff);

        // The cell height is fixed at 56dp here, whereas the library takes it from a CalendarView
        // attribute.
        mItemHeight = (int) (56 * dm.density);
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
    }

    private static void initTextPaint(Paint paint, int color, float textSize) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(textSize);
    }

    /** Whether the day lies within the range set with CalendarView.setRange. */
    protected final boolean isInRange(Calendar calendar) {
        return mDelegate == null || mDelegate.isInRange(calendar);
    }

    /** Draws the mark of a day that has a scheme; x is the cell's left edge. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    /** Draws the selected state; returning true has the text drawn as selected. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    /** Draws the day number (and lunar text) of a cell. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
