/*
 * Declares the typed view holder for the activity_main_v1 layout: one public final field per
 * exposed view, plus the MainV1Activity it is bound to. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_main_v1. When the
 * caller gives no binding component, the factory fills in DataBindingUtil's default one. Callers
 * get an instance from a factory and then call setActivity, which the subclass implements so that
 * the activity's text fields and click handler reach the views.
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
import com.rendara.ui.MainV1Activity;

public abstract class ActivityMainV1Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.rendara.ui.widget.LightDDPAppBar appBar;
    @NonNull
    public final com.google.android.material.button.MaterialButton primaryButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondaryButton;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.view.View holderOne;
    @NonNull
    public final android.view.View holderTwo;
    /**
     * This holds the binding of the included home_drawer layout rather than a plain view, so the
     * drawer has its own variables and its own pending bindings.
     */
    @NonNull
    public final com.rendara.databinding.HomeDrawerBinding homeDrawer;
    @NonNull
    public final android.widget.ImageView logoView;
    @NonNull
    public final com.google.android.material.navigation.NavigationView navigationView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView balanceText;
    @NonNull
    public final android.widget.TextView greetingText;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView tipText;
    /**
     * This is the bound activity: the subclass's setActivity writes it and getActivity reads it.
     * It is null until an activity is set, and it becomes null again if setActivity receives null.
     */
    @Bindable
    public MainV1Activity mActivity;

    /**
     * The views arrive already located by the subclass. _localFieldCount is the number of
     * observable slots the subclass tracks through its onFieldChange switch.
     */
    public ActivityMainV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        com.rendara.ui.widget.LightDDPAppBar appBar, com.google.android.material.button.MaterialButton primaryButton,
        com.google.android.material.button.MaterialButton secondaryButton,
        androidx.drawerlayout.widget.DrawerLayout drawerLayout, android.view.View holderOne,
        android.view.View holderTwo, com.rendara.databinding.HomeDrawerBinding homeDrawer,
        android.widget.ImageView logoView, com.google.android.material.navigation.NavigationView navigationView,
        com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView balanceText,
        android.widget.TextView greetingText, android.widget.TextView labelText, android.widget.TextView timeText,
        android.widget.TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.drawerLayout = drawerLayout;
        this.holderOne = holderOne;
        this.holderTwo = holderTwo;
        this.homeDrawer = homeDrawer;
        this.logoView = logoView;
        this.navigationView = navigationView;
        this.refreshLayout = refreshLayout;
        this.balanceText = balanceText;
        this.greetingText = greetingText;
        this.labelText = labelText;
        this.timeText = timeText;
        this.tipText = tipText;
    }

    /**
     * Implementations store the activity and schedule a rebind, so its values reach the views on
     * the next executeBindings pass rather than at once.
     */
    public abstract void setActivity(@Nullable MainV1Activity activity);

    @Nullable
    public MainV1Activity getActivity() {
        return mActivity;
    }

    /**
     * The result is not attached to any parent, so the caller must place its root view, for
     * example as the activity's content view.
     */
    @NonNull
    public static ActivityMainV1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainV1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root gets no layout params from
        // a parent and stays detached.
        return ViewDataBinding.<ActivityMainV1Binding>inflateInternal(inflater, R.layout.activity_main_v1, null, false, bindingComponent);
    }

    /**
     * The parent supplies layout params for the root, and when attachToRoot is true the root is
     * also added to it.
     */
    @NonNull
    public static ActivityMainV1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainV1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The overloads that take an explicit binding component carry @Deprecated, while the
        // overloads without one pass the default component here.
        return ViewDataBinding.<ActivityMainV1Binding>inflateInternal(inflater, R.layout.activity_main_v1, root, attachToRoot, bindingComponent);
    }

    /**
     * This wraps a view that is already inflated instead of inflating a new one.
     */
    public static ActivityMainV1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainV1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so view must come from R.layout.activity_main_v1.
        return (ActivityMainV1Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_main_v1);
    }
}
