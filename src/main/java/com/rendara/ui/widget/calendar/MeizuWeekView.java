package com.rendara.ui.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.WeekView;

import f.d.a.c_2;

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

        circleRadius = dpToPx(getContext(), 7);
        padding = dpToPx(getContext(), 4);

        Paint.FontMetrics metrics = circlePaint.getFontMetrics();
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
    public void u(Canvas canvas, c_2 calendar, int x) {
        circlePaint.setColor(calendar.q());

        //绘制圆形
        canvas.drawCircle(x + q - padding - circleRadius / 2, padding + circleRadius, circleRadius, circlePaint);
        //绘制文字
        canvas.drawText(calendar.p(), x +  q - padding - circleRadius / 2 - measureTextWidth(calendar.p()) / 2, padding + textOffset, textPaint);
    }
    @Override
    public boolean v(Canvas canvas, c_2 calendar, int x, boolean hasScheme) {
        i.setStyle(Paint.Style.FILL);
        canvas.drawRect(x + padding, padding, x + q - padding, p - padding, i);
        return true;
    }

    @Override
    public void w(Canvas canvas, c_2 calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        int top = -p / 6;
        boolean isInRange = d(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.j()), cx, r + top, k);
            canvas.drawText(calendar.m(), cx, r + p / 10, e);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.j()), cx, r + top, isInRange ? calendar.A() ? j : c : c);
            canvas.drawText(calendar.m(), cx, r + p / 10, isInRange ? d : d);
        } else {
            canvas.drawText(String.valueOf(calendar.j()), cx, r + top, calendar.z() && isInRange ? l : calendar.A() && isInRange ? b : c);
            canvas.drawText(calendar.m(), cx, r + p / 10, calendar.z() && isInRange ? m : calendar.A() ? d : f_6);
        }
    }
}
