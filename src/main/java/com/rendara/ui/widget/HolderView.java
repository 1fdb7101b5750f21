/*
 * Wraps an inflated layout that holds one image view and one text view, with chainable setters for
 * the icon resource, the label text and the label gravity.
 */
package com.rendara.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rendara.R;

public class HolderView extends ConstraintLayout {

    private Context context;
    private ImageView icon;
    private TextView label;

    public HolderView(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    public HolderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public HolderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        // Inflating with this as root makes the holder_view contents children of this
        // ConstraintLayout, so the lookups for iv and tv find them; the setters assume both ids
        // exist.
        View.inflate(context, R.layout.holder_view, this);
        icon = findViewById(R.id.iv);
        label = findViewById(R.id.tv);
    }

    public HolderView setIconRes(int iconRes) {
        icon.setImageResource(iconRes);
        return this;
    }

    public HolderView setLabel(String label) {
        this.label.setText(label);
        return this;
    }

    public HolderView setLabelGravity(int gravity) {
        // Takes android.view.Gravity flags and applies them to the text inside the label view.
        label.setGravity(gravity);
        return this;
    }
}
