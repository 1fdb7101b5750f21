/*
 * Base class for the intro screen's binding. It holds the app bar, title and content views and the
 * bound IntroActivity. Every inflate overload goes through inflateInternal with
 * R.layout.activity_intro, and bind maps a view that is already inflated. ActivityIntroBindingImpl
 * implements setActivity.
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
import com.rendara.ui.ddp.IntroActivity;
import com.rendara.ui.widget.LightDDPAppBar;

/**
 * Views of activity_intro: the app bar, the title and the span text. The activity variable binds its
 * {@code call} consumer on the customer-service button (btn_custom_service).
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
    @NonNull
    public final LightDDPAppBar appBar;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView content;

    /**
     * Assigned only by the subclass's setActivity and read through getActivity.
     */
    @Bindable
    protected IntroActivity mActivity;

    /**
     * The subclass passes 0 as _localFieldCount, since nothing on this screen is observed.
     */
    public ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LightDDPAppBar appBar,
            TextView title,
            TextView content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.title = title;
        this.content = content;
    }

    /**
     * ActivityIntroBindingImpl stores the activity, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setActivity(@Nullable IntroActivity activity);

    @Nullable
    public IntroActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only if attachToRoot is true. The non-deprecated
        // overloads end here with the default component.
        return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned root is detached and must be added by the caller.
     */
    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
    }

    public static ActivityIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps a view already inflated from activity_intro instead of inflating a new one.
        return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
    }
}
