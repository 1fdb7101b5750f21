/*
 * Exposes the person and amount TextViews of the view_floating layout and holds the FloatingView
 * variable. Callers set that variable through setFloatingView. The concrete subclass implements it
 * by storing the value in mFloatingView and rebinding the click listener, and getFloatingView
 * reads it back. The static inflate and bind overloads create or attach the layout through the
 * binding library and return that subclass.
 */
package com.rendara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendara.R;
import com.rendara.ui.widget.fly.FloatingView;

/**
 * Views of view_floating plus the FloatingView whose click listener is bound to the two
 * panels, ll_3 and ll_4.
 */
public abstract class ViewFloatingBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPerson;

    @NonNull
    public final TextView tvAmount;

    /**
     * Written only by the subclass's setFloatingView, and null until set. When it is null, the
     * subclass passes a null listener to bindClick.
     */
    @Bindable
    protected FloatingView mFloatingView;

    public ViewFloatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvPerson,
            TextView tvAmount) {
        // The subclass passes zero local fields because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPerson = tvPerson;
        this.tvAmount = tvAmount;
    }

    public abstract void setFloatingView(@Nullable FloatingView floatingView);

    @Nullable
    public FloatingView getFloatingView() {
        return mFloatingView;
    }

    @NonNull
    public static ViewFloatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component through the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFloatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewFloatingBinding>inflateInternal(inflater, R.layout.view_floating, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFloatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned view has no parent; the caller attaches it.
        return ViewDataBinding.<ViewFloatingBinding>inflateInternal(inflater, R.layout.view_floating, null, false, component);
    }

    public static ViewFloatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFloatingBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view_floating root that already exists instead of inflating a new one.
        return (ViewFloatingBinding)bind(component, view, R.layout.view_floating);
    }
}
