/*
 * Stand-in for the CalendarView library (com.haibin.calendarview), which no registry here serves:
 * one row of seven days. CalendarView stacks one row per week of the shown month, each an instance
 * of the class named by the layout attribute app:week_view (built through its (Context)
 * constructor), or of this class when the attribute is absent. A subclass draws the cells through
 * the three hooks; this class lays out the cells, calls the hooks and turns touches into a day
 * click (a tap) or a month change (a horizontal swipe).
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's WeekView is abstract; this stub is concrete, drawing a dot, a filled cell and the
 * day number, so it can serve when app:week_view is absent.
 */
public class WeekView extends BaseView {

    private List<Calendar> mItems = new ArrayList<>();
    private final int mSwipeSlop;
    private float mDownX;
    private float mDownY;

    public WeekView(Context context) {
        super(context);
        mSwipeSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
    }

    void setup(CalendarView delegate, List<Calendar> items) {
        mDelegate = delegate;
        mItems = items;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mItemHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = w / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = i * mItemWidth;
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = mDelegate.isSelected(calendar) && onDrawSelected(canvas, calendar, x, hasScheme);
            if (hasScheme) {
                onDrawScheme(canvas, calendar, x);
            }
            onDrawText(canvas, calendar, x, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Swipes are detected here in each row, whereas in the library month paging comes from its
        // ViewPager and a row only handles taps.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX;
                if (Math.abs(dx) > mSwipeSlop && Math.abs(dx) > Math.abs(event.getY() - mDownY)) {
                    mDelegate.onSwipe(dx < 0);
                } else if (mItemWidth > 0 && !mItems.isEmpty()) {
                    int index = Math.max(0, Math.min((int) (event.getX() / mItemWidth), mItems.size() - 1));
                    mDelegate.onDayClick(mItems.get(index));
                }
                return true;
            default:
                return true;
        }
    }

    /** A dot in the scheme colour under the day number. */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        int color = mSchemeTextPaint.getColor();
        mSchemeTextPaint.setColor(calendar.getSchemeColor());
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight * 0.85f, mItemHeight / 16f, mSchemeTextPaint);
        mSchemeTextPaint.setColor(color);
    }

    /** Fills the cell. */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawRect(x, 0, x + mItemWidth, mItemHeight, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        boolean inRange = isInRange(calendar);
        Paint paint = isSelected ? mSelectTextPaint
                : calendar.isCurrentDay() && inRange ? mCurDayTextPaint
                : calendar.isCurrentMonth() && inRange ? (hasScheme ? mSchemeTextPaint : mCurMonthTextPaint)
                : mOtherMonthTextPaint;
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine, paint);
    }
}
