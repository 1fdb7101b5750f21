/*
 * Draws each day cell of a week row for a calendar view: a filled rectangle for the selected day,
 * the day number above its lunar text, and, for days with a scheme, a small colored circle near
 * the top-right corner with the scheme text over it. Sizes are converted from dp once in the
 * constructor, and the paints whose names start with m come from WeekView.
 */
package com.rendara.ui.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.WeekView;

import com.haibin.calendarview.Calendar;

public class MeizuWeekView extends WeekView {

    private Paint textPaint = new Paint();
    private Paint circlePaint = new Paint();
    private float circleRadius;
    private float textOffset;
    private int padding;

    public MeizuWeekView(Context context) {
        super(context);
        textPaint.setTextSize(dpToPx(context, 8));
        textPaint.setColor(0xffffffff);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);

        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setTextAlign(Paint.Align.CENTER);
        circlePaint.setColor(0xffed5353);
        circlePaint.setFakeBoldText(true);

        // dpToPx rounds to the nearest pixel, e.g. 7 dp at density 1.5 gives (int)(10.5 + 0.5) =
        // 11.
        circleRadius = dpToPx(getContext(), 7);
        padding = dpToPx(getContext(), 4);

        Paint.FontMetrics metrics = circlePaint.getFontMetrics();
        // Offset from the top padding to the scheme text baseline, built from circlePaint's font
        // metrics plus 1 dp; onDrawScheme adds it to padding.
        textOffset = circleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dpToPx(getContext(), 1);
    }

    private static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 测量字符串宽度
     *
     * @param text
     * @return width
     */
    private float measureTextWidth(String text) {
        return textPaint.measureText(text);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // The circle takes each day's scheme color; its center is mItemWidth - padding -
        // circleRadius / 2 from the cell's left x and padding + circleRadius down, and the text is
        // centered on that x by subtracting half its measured width.
        circlePaint.setColor(calendar.getSchemeColor());

        //绘制圆形
        canvas.drawCircle(x + mItemWidth - padding - circleRadius / 2, padding + circleRadius, circleRadius, circlePaint);
        //绘制文字
        canvas.drawText(calendar.getScheme(), x +  mItemWidth - padding - circleRadius / 2 - measureTextWidth(calendar.getScheme()) / 2, padding + textOffset, textPaint);
    }
    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.FILL);
        // Fills the cell inset by padding on every side, using the inherited selected paint set to
        // FILL.
        canvas.drawRect(x + padding, padding, x + mItemWidth - padding, mItemHeight - padding, mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // Day numbers sit mItemHeight / 6 above the shared baseline and lunar text mItemHeight /
        // 10 below it; for a 60 px cell that is 10 px up and 6 px down.
        int cx = x + mItemWidth / 2;
        int top = -mItemHeight / 6;
        // Range is checked once; a scheme day outside the range, or outside the current month,
        // takes the other-month paint for its number, while its lunar line always uses
        // mCurMonthLunarTextPaint.
        boolean isInRange = isInRange(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10, mSelectedLunarTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, isInRange ? calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10, isInRange ? mCurMonthLunarTextPaint : mCurMonthLunarTextPaint);
        } else {
            // Plain cells pick the number paint in priority order: today in range, then current
            // month in range, then other month; the lunar paint tests current month without the
            // range check.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, calendar.isCurrentDay() && isInRange ? mCurDayTextPaint : calendar.isCurrentMonth() && isInRange ? mCurMonthTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10, calendar.isCurrentDay() && isInRange ? mCurDayLunarTextPaint : calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }
    }
}
