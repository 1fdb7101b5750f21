/*
 * A full-size frame holding one FloatingView pinned to its bottom edge at full width and its own
 * height. Every constructor builds it the same way, and refreshView asks it to reload its figures.
 */
package com.rendara.ui.widget.fly;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FloatingContainerView extends FrameLayout {

    public Context context;

    public FloatingView floatingView;

    public FloatingContainerView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public FloatingContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FloatingContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        floatingView = new FloatingView(context);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        addView(floatingView, layoutParams);
    }

    /**
     * Lets the host redraw the counts after the app-wide bonus data changes, without rebuilding
     * the view.
     */
    public void refreshView() {
        if (floatingView != null) {
            floatingView.updateStats();
        }
    }
}
