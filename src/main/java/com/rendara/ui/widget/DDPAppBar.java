/*
 * Provides a reusable top app bar: a FrameLayout that inflates a layout into itself and keeps its
 * leading, trailing, second trailing and title views. Each setter that takes a listener makes its
 * control visible, sets the icon or text, and passes the listener to ViewClicks.subscribeClicks
 * for that control. Every setter returns the bar, so calls can be chained. Subclasses swap the
 * layout by overriding getLayoutId, which init calls while the object is being constructed.
 */
package com.rendara.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.rendara.R;
import com.google.android.material.button.MaterialButton;

import app.core.clicks.ViewClicks;

import io.reactivex.rxjava3.functions.Consumer;

public class DDPAppBar extends FrameLayout {

    public Context context;

    public MaterialButton leadingBtn;
    public MaterialButton trailingBtn;
    public MaterialButton leadingTv;
    public MaterialButton trailingTv;
    public MaterialButton trailing2Button;
    public TextView titleTv;

    public DDPAppBar(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public DDPAppBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DDPAppBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Runs from every constructor, before any subclass field initializers. Subclass overrides of
     * init and getLayoutId must therefore not rely on values those initializers set.
     */
    public void init(Context context, AttributeSet attrs) {
        this.context = context;
        // Inflating with this as root attaches the layout's views as children, so the findViewById
        // lookups below search them.
        View.inflate(context, getLayoutId(), this);
        leadingBtn = findViewById(R.id.leading);
        trailingBtn = findViewById(R.id.trailing);
        leadingTv = findViewById(R.id.tv_leading);
        trailingTv = findViewById(R.id.tv_trailing);
        titleTv = findViewById(R.id.title);
        trailing2Button = findViewById(R.id.trailing_2);
    }

    /**
     * Called while the object is being constructed. The returned layout must contain every id
     * looked up in init, because the setters use those views without null checks.
     */
    public int getLayoutId() {
        return R.layout.common_appbar;
    }

    public DDPAppBar setLeadingIcon(int iconRes, Consumer<View> listener) {
        leadingBtn.setVisibility(View.VISIBLE);
        leadingBtn.setIcon(ContextCompat.getDrawable(context, iconRes));
        ViewClicks.subscribeClicks(leadingBtn, listener);
        return this;
    }

    public DDPAppBar setLeadingText(String text, Consumer<View> listener) {
        leadingTv.setText(text);
        leadingTv.setVisibility(View.VISIBLE);
        ViewClicks.subscribeClicks(leadingTv, listener);
        return this;
    }

    public DDPAppBar setTitle(String text) {
        titleTv.setText(text);
        return this;
    }

    public DDPAppBar setTrailing2Icon(int iconRes, Consumer<View> listener) {
        trailing2Button.setVisibility(View.VISIBLE);
        trailing2Button.setIcon(ContextCompat.getDrawable(context, iconRes));
        ViewClicks.subscribeClicks(trailing2Button, listener);
        return this;
    }

    public DDPAppBar setTrailingIcon(int iconRes, Consumer<View> listener) {
        trailingBtn.setVisibility(View.VISIBLE);
        trailingBtn.setIcon(ContextCompat.getDrawable(context, iconRes));
        ViewClicks.subscribeClicks(trailingBtn, listener);
        return this;
    }

    public DDPAppBar setTrailingText(String text, Consumer<View> listener) {
        trailingTv.setText(text);
        trailingTv.setVisibility(View.VISIBLE);
        ViewClicks.subscribeClicks(trailingTv, listener);
        return this;
    }

    public MaterialButton getTrailing2Btn() {
        return trailing2Button;
    }

    public MaterialButton getTrailingBtn() {
        return trailingBtn;
    }

    public MaterialButton getTrailingTv() {
        return trailingTv;
    }

    /**
     * Affects only the trailing icon button; trailingTv and trailing2Button keep their visibility.
     */
    public DDPAppBar setTrailingVisibility(int visibility) {
        trailingBtn.setVisibility(visibility);
        return this;
    }

    public DDPAppBar setTitleVisibility(int visibility) {
        titleTv.setVisibility(visibility);
        return this;
    }

    /**
     * mode is a MaterialButton icon gravity (4 = ICON_GRAVITY_TEXT_END) for the trailing icon.
     */
    public DDPAppBar setTrailingMode(int mode) {
        // The value goes straight to MaterialButton.setIconGravity, so it must be one of that
        // class's ICON_GRAVITY constants.
        trailingBtn.setIconGravity(mode);
        return this;
    }

    @Override
    public void setBackgroundColor(int color) {
        // Colors the inner container view, not this FrameLayout, so the bar's own background stays
        // as it is.
        findViewById(R.id.container).setBackgroundColor(color);
    }
}
