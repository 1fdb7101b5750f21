/*
 * Exposes the stop-service screen's app bar and step ViewPager2, and carries a StopServiceActivity
 * reference set through an abstract setter. The static inflate overloads either fill in
 * DataBindingUtil's default component or take it explicitly. All of them hand
 * R.layout.activity_stop_service to ViewDataBinding.inflateInternal, and the bind overloads attach
 * the binding to an existing view. The library returns the concrete subclass, which supplies the
 * views in its constructor and implements the setter.
 */
package com.rendara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rendara.R;
import com.rendara.ui.mine.stop.StopServiceActivity;
import com.rendara.ui.widget.LightDDPAppBar;

/**
 * Views of activity_stop_service: the app bar and the ViewPager2 of the two steps, plus the
 * StopServiceActivity variable, which no view reads.
 */
public abstract class ActivityStopServiceBinding extends ViewDataBinding {
    /**
     * The subclass fills this from the view with id app_bar, and it keeps that instance for the
     * binding's life.
     */
    @NonNull
    public final LightDDPAppBar appBar;

    /**
     * Taken from the view with id viewPager; the caller sets its adapter, since the binding
     * assigns none.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Holds the last value given to setStopServiceActivity; it is null before that call, and the
     * constructor never sets it.
     */
    @Bindable
    protected StopServiceActivity mStopServiceActivity;

    /**
     * Receives views that are already cast by the subclass, in the order the subclass's bindings
     * array lists them: app bar first, then pager.
     */
    public ActivityStopServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LightDDPAppBar appBar,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.viewPager = viewPager;
    }

    /**
     * setVariable in the subclass routes the BR.vm id here, so binding by id and binding by a
     * typed call reach the same field.
     */
    public abstract void setStopServiceActivity(@Nullable StopServiceActivity stopServiceActivity);

    @Nullable
    public StopServiceActivity getStopServiceActivity() {
        // Returns null until a setter has run.
        return mStopServiceActivity;
    }

    @NonNull
    public static ActivityStopServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component, which may be null, then forwards to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStopServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which binding class the library creates for this layout.
        return ViewDataBinding.<ActivityStopServiceBinding>inflateInternal(inflater, R.layout.activity_stop_service, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStopServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStopServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
        // hierarchy itself.
        return ViewDataBinding.<ActivityStopServiceBinding>inflateInternal(inflater, R.layout.activity_stop_service, null, false, component);
    }

    public static ActivityStopServiceBinding bind(@NonNull View view) {
        // Wraps an already inflated activity_stop_service view in a binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStopServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library selects the binding class by
        // R.layout.activity_stop_service.
        return (ActivityStopServiceBinding)bind(component, view, R.layout.activity_stop_service);
    }
}
