/*
 * Draws a shape with straight top and sides and a bottom edge that is a quadratic curve, filled
 * with a vertical gradient. onMeasure fixes the size and derives the curve offsets from the width.
 * onSizeChanged builds the gradient for the new height. onDraw rebuilds the path from those fields
 * on every draw.
 */
package com.rendara.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class ArcView extends View {

    private Paint paint = new Paint();
    private Rect bounds = new Rect(0, 0, 0, 0);

    private LinearGradient gradient;
    /**
     * Width and height are updated only from EXACTLY measure specs; otherwise they keep their last
     * value, which is 0 before the first exact measurement.
     */
    private int width;
    private int height;

    private Path path = new Path();
    private int arcDepth;
    private int arcInset;
    private float controlX;

    private int startColor;
    private int endColor;

    public ArcView(Context context) {
        super(context);
        initPaint(context, null, 0);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint(context, attrs, 0);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context, attrs, defStyleAttr);
    }

    private void initPaint(Context context, AttributeSet attrs, int defStyleAttr) {
        paint.setAntiAlias(true);
        startColor = 0xfff7fbff;
        endColor = 0xffdbe0fe;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // Once onSizeChanged has installed the gradient shader, the shader, not this solid color,
        // gives the fill its colors.
        paint.setColor(startColor);
        path.reset();
        // Rectangle whose bottom edge is a curve from the left inset up to the right depth
        path.moveTo(width, height - arcDepth);
        // With width 400 and height 200: arcInset is 50, arcDepth is 100 and controlX is 160. The
        // path starts at (400,100), goes up to (400,0), across to (0,0) and down to (0,150), then
        // curves through control point (160,200) back to (400,100).
        path.lineTo(width, 0);
        path.lineTo(0, 0);
        path.lineTo(0, height - arcInset);
        path.quadTo(controlX, height, width, height - arcDepth);
        canvas.drawPath(path, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        }
        setMeasuredDimension(width, height);

        // All three curve offsets scale with width alone; height only moves the curve's baseline.
        arcInset = (int) (width * 0.125);
        arcDepth = (int) (width * 0.25);
        controlX = width * 0.4f;

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs from y 0 to y h, and CLAMP holds the end colors past that range.
        gradient = new LinearGradient(0, 0, 0, h, startColor, endColor, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
    }
}
