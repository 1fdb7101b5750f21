/*
 * Declares the typed view holder for the activity_main_v3 layout. It has public final fields for
 * the banner, arc, buttons, card, row groups and text views, plus the bound MainV3Activity. The
 * inflate and bind factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_main_v3. When none is passed, they supply DataBindingUtil's default component.
 * Callers obtain an instance from a factory and then call setActivity, which the subclass
 * implements to store the activity and schedule the pass that writes its values and click handler
 * into the views.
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
import com.rendara.ui.MainV3Activity;

public abstract class ActivityMainV3Binding extends androidx.databinding.ViewDataBinding {

    /**
     * The subclass shows or hides the banner according to the activity's mIsBannerShown field.
     */
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final com.rendara.ui.widget.ArcView bgArc;
    /**
     * btnCustom, button and btnInfo all receive the same click consumer taken from the activity.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnCustom;
    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnInfo;
    @NonNull
    public final androidx.cardview.widget.CardView card;
    /**
     * container is a click target as well, bound to the same consumer as the buttons.
     */
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.LinearLayout containerJob;
    @NonNull
    public final android.widget.RelativeLayout containerName;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.TextView label;
    /**
     * These five row groups (llDay, llMonth, llMessage, llRecord, llSettings) are click targets
     * that share the activity's call consumer.
     */
    @NonNull
    public final android.widget.LinearLayout llDay;
    @NonNull
    public final android.widget.LinearLayout llMonth;
    @NonNull
    public final android.widget.LinearLayout llMessage;
    @NonNull
    public final android.widget.LinearLayout llRecord;
    @NonNull
    public final android.widget.LinearLayout llSettings;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvCurrent;
    @NonNull
    public final android.widget.TextView tvIncome;
    @NonNull
    public final android.widget.TextView tvLast;
    /**
     * tvName gets both the greeting text and a click handler.
     */
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvSymbol;
    /**
     * tvTime shows the activity's mTimeTips value, while tvAmount, tvCurrent, tvIncome, tvLast and
     * tvSymbol are only located and exposed here.
     */
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * This is the bound activity, written by the subclass's setActivity and read by getActivity.
     * It is null until set.
     */
    @Bindable
    public MainV3Activity mActivity;

    /**
     * The views arrive already located by the subclass, and _localFieldCount is the number of
     * observable slots tracked in the subclass's onFieldChange.
     */
    public ActivityMainV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
        com.youth.banner.Banner banner, com.rendara.ui.widget.ArcView bgArc,
        com.google.android.material.button.MaterialButton btnCustom,
        com.google.android.material.button.MaterialButton button,
        com.google.android.material.button.MaterialButton btnInfo, androidx.cardview.widget.CardView card,
        android.widget.LinearLayout container, android.widget.LinearLayout containerJob,
        android.widget.RelativeLayout containerName, android.widget.TextView content,
        android.widget.TextView label, android.widget.LinearLayout llDay,
        android.widget.LinearLayout llMonth, android.widget.LinearLayout llMessage,
        android.widget.LinearLayout llRecord, android.widget.LinearLayout llSettings,
        com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
        android.widget.TextView tvAmount, android.widget.TextView tvCurrent, android.widget.TextView tvIncome,
        android.widget.TextView tvLast, android.widget.TextView tvName, android.widget.TextView tvSymbol,
        android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bgArc = bgArc;
        this.btnCustom = btnCustom;
        this.button = button;
        this.btnInfo = btnInfo;
        this.card = card;
        this.container = container;
        this.containerJob = containerJob;
        this.containerName = containerName;
        this.content = content;
        this.label = label;
        this.llDay = llDay;
        this.llMonth = llMonth;
        this.llMessage = llMessage;
        this.llRecord = llRecord;
        this.llSettings = llSettings;
        this.refreshLayout = refreshLayout;
        this.tvAmount = tvAmount;
        this.tvCurrent = tvCurrent;
        this.tvIncome = tvIncome;
        this.tvLast = tvLast;
        this.tvName = tvName;
        this.tvSymbol = tvSymbol;
        this.tvTime = tvTime;
    }

    /**
     * Implementations store the activity and schedule a rebind, so the views update on the next
     * executeBindings pass, not during this call.
     */
    public abstract void setActivity(@Nullable MainV3Activity activity);

    @Nullable
    public MainV3Activity getActivity() {
        return mActivity;
    }

    /**
     * The result is not attached to any parent, so the caller places its root view, for example as
     * the content view.
     */
    @NonNull
    public static ActivityMainV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainV3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the root detached and without parent layout
        // params.
        return ViewDataBinding.<ActivityMainV3Binding>inflateInternal(inflater, R.layout.activity_main_v3, null, false, bindingComponent);
    }

    /**
     * The parent supplies layout params, and when attachToRoot is true the root is also added to
     * it.
     */
    @NonNull
    public static ActivityMainV3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainV3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The overloads that take a binding component carry @Deprecated, and the others pass
        // DataBindingUtil's default component into this one.
        return ViewDataBinding.<ActivityMainV3Binding>inflateInternal(inflater, R.layout.activity_main_v3, root, attachToRoot, bindingComponent);
    }

    /**
     * This wraps an already inflated view instead of inflating a new one.
     */
    public static ActivityMainV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainV3Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so view must come from R.layout.activity_main_v3.
        return (ActivityMainV3Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_main_v3);
    }
}
