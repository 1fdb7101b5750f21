/*
 * Base class for the identify screen's binding. It exposes the five views that code touches and
 * the bound IdentifyActivity, and offers static factories. Every inflate overload ends in
 * inflateInternal with R.layout.activity_identify. bind wraps a view that is already inflated.
 * ActivityIdentifyBindingImpl assigns the views and applies the variable.
 */
package com.rendara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendara.R;
import com.rendara.ui.launch.IdentifyActivity;
import com.rendara.ui.widget.LightDDPAppBar;

import com.google.android.material.button.MaterialButton;

/**
 * Views of activity_identify plus the IdentifyActivity whose click consumer is bound to the
 * three buttons and whose mIsFuncButtonEnable enables the submit button.
 */
public abstract class ActivityIdentifyBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnMobileClear;

    @NonNull
    public final MaterialButton btnPwdClear;

    @NonNull
    public final LightDDPAppBar appBar;

    @NonNull
    public final EditText etId;

    @NonNull
    public final EditText etName;

    /**
     * Read through getActivity and assigned only by the subclass's setActivity, which also
     * schedules a rebind.
     */
    @Bindable
    protected IdentifyActivity mActivity;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The views arrive
     * already cast from the mapped array.
     */
    public ActivityIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnMobileClear,
            MaterialButton btnPwdClear,
            LightDDPAppBar appBar,
            EditText etId,
            EditText etName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMobileClear = btnMobileClear;
        this.btnPwdClear = btnPwdClear;
        this.appBar = appBar;
        this.etId = etId;
        this.etName = etName;
    }

    /**
     * Implemented by ActivityIdentifyBindingImpl, which stores the activity, sets dirty bit 0x2
     * and requests a rebind.
     */
    public abstract void setActivity(@Nullable IdentifyActivity activity);

    @Nullable
    public IdentifyActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's global default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_identify into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ActivityIdentifyBinding>inflateInternal(inflater, R.layout.activity_identify, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root view comes back detached and the caller must add it.
     */
    @NonNull
    public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityIdentifyBinding>inflateInternal(inflater, R.layout.activity_identify, null, false, component);
    }

    public static ActivityIdentifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIdentifyBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps a view already inflated from activity_identify instead of inflating a new one.
        return (ActivityIdentifyBinding)bind(component, view, R.layout.activity_identify);
    }
}
