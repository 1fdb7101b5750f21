/*
 * Exposes the test screen's five MaterialButtons and LinearProgressIndicator, and carries a
 * TestActivity reference that is set through an abstract setter. Callers obtain an instance from
 * the static inflate or bind overloads. These pass R.layout.activity_test and a component, by
 * default the one held by DataBindingUtil, to ViewDataBinding, which builds the concrete subclass.
 * The subclass locates the six views, casts them, and hands them to the constructor here, and it
 * also implements the setter that setVariable routes BR.vm to.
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

import com.rendara.R;
import com.rendara.ui.launch.TestActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Views of activity_test: five test buttons and a progress indicator, plus the TestActivity
 * variable, which no view reads.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {
    /**
     * Comes from the view with id btn_1; the other buttons follow in order through btn_5.
     */
    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final MaterialButton thirdButton;

    @NonNull
    public final MaterialButton fourthButton;

    /**
     * Comes from the view with id btn_5, which is slot 5 of the subclass's bindings array.
     */
    @NonNull
    public final MaterialButton fifthButton;

    /**
     * Comes from the view with id progressBar in slot 6; the binding never sets its progress, so
     * callers drive it.
     */
    @NonNull
    public final LinearProgressIndicator progressBar;

    /**
     * Protected so that the subclass's setter can assign it; it stays null until that setter runs.
     */
    @Bindable
    protected TestActivity mTestActivity;

    /**
     * The argument order must match the casts in the subclass: slots 1 through 5 are buttons and
     * slot 6 is the indicator. Swapping two arguments of the same type would compile but wire the
     * wrong view.
     */
    public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton firstButton,
            MaterialButton secondButton,
            MaterialButton thirdButton,
            MaterialButton fourthButton,
            MaterialButton fifthButton,
            LinearProgressIndicator progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.progressBar = progressBar;
    }

    /**
     * The subclass implements this and also calls it from setVariable when the id is BR.vm.
     */
    public abstract void setTestActivity(@Nullable TestActivity testActivity);

    @Nullable
    public TestActivity getTestActivity() {
        // Returns the last activity set, or null if none was set.
        return mTestActivity;
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which is null when none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.activity_test tells the library which binding class to instantiate for the
        // inflated tree.
        return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no parent; the overload below also passes attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root is detached, so the caller must add getRoot() to a hierarchy.
        return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
    }

    public static ActivityTestBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_test in a binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
        // The library selects the binding class by layout id, so this cast holds for this layout.
        return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
    }
}
