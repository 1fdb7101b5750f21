/*
 * Gives code typed access to the main screen's ViewPager2 and BottomNavigationView after the
 * activity_main layout is inflated or bound. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_main, and every bind overload ends in
 * ViewDataBinding.bind with that id. The data binding library therefore creates the concrete
 * object that fills these fields, and this abstract type is only what callers hold.
 */
package com.rendara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rendara.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of activity_main: the page ViewPager2 and the bottom navigation. No variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final BottomNavigationView bottomNav;

    /**
     * The subclass passes in the two views it found in the inflated tree. Because both fields are
     * final, they point at those same instances for as long as the binding lives.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager2 viewPager,
            BottomNavigationView bottomNav) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.bottomNav = bottomNav;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component that DataBindingUtil holds, which is null when none was
        // ever set, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards through the two-argument overload, which inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is neither attached nor measured against a parent, so the caller must add
        // getRoot() to a hierarchy itself.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated from activity_main in a binding, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The library chooses the binding class from the layout id, so the cast from
        // ViewDataBinding to ActivityMainBinding holds for this layout.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
