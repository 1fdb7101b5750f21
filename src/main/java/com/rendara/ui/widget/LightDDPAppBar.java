/*
 * A DDPAppBar variant that inflates common_appbar_light instead and also controls the visibility
 * of a view with id line.
 */
package com.rendara.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendara.R;

public class LightDDPAppBar extends DDPAppBar {

    /**
     * Has no initializer because init sets it during the super constructor; an initializer would
     * run afterwards and overwrite that value.
     */
    private View line;

    public LightDDPAppBar(@NonNull Context context) {
        super(context);
    }

    public LightDDPAppBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LightDDPAppBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        // Returned during super construction, so it relies on no subclass field.
        return R.layout.common_appbar_light;
    }

    @Override
    public void init(Context context, AttributeSet attrs) {
        super.init(context, attrs);
        line = findViewById(R.id.line);
    }

    public LightDDPAppBar setLineVisibility(int visibility) {
        line.setVisibility(visibility);
        return this;
    }
}
