/*
 * Declares the sixteen view fields for R.layout.activity_pay and the factories that create them.
 * The inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call ViewDataBinding.inflateInternal. bind calls ViewDataBinding.bind and
 * casts. The concrete subclass fills every field through the constructor in parameter order, and
 * its setActivity also schedules the rebind that reads activity.
 */
package com.rendara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendara.R;
import com.rendara.ui.ddp.PayActivity;
import com.rendara.ui.widget.LightDDPAppBar;
import com.rendara.ui.widget.WxKeyboardView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Typed holder for the views of R.layout.activity_pay. The subclass drives the clicks of btnAll
 * and btnClear and the visibility of btnNextDay and btnCurrent from the activity.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final LightDDPAppBar appBar;

  /**
   * btnAll and btnClear receive the same click consumer, activity.call, on each pass that re-reads
   * the activity.
   */
  @NonNull
  public final MaterialButton btnAll;

  @NonNull
  public final MaterialButton btnClear;

  /**
   * btnNextDay and btnCurrent share one visibility, which is VISIBLE only while
   * activity.isShownPayType holds true.
   */
  @NonNull
  public final MaterialButton btnNextDay;

  @NonNull
  public final MaterialButton btnCurrent;

  /**
   * Unlike the four buttons, appBar and every field from container onward receive no bound values,
   * so screen code drives them directly.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextInputEditText amountEdit;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final WxKeyboardView keyboardView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final RelativeLayout amountLayout;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView symbolText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tipText;

  /**
   * Holds the last value given to setActivity, and executeBindings reads it once per pass.
   * Assigning this public field directly sets no dirty bit and schedules no rebind.
   */
  @Bindable
  public PayActivity activity;

  /**
   * Parameter order is the contract with the subclass, which passes its mapped view array out of
   * index order. Swapping two MaterialButton or TextView arguments would compile and bind the
   * wrong view.
   */
  public ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LightDDPAppBar appBar, MaterialButton btnAll, MaterialButton btnClear,
      MaterialButton btnNextDay, MaterialButton btnCurrent, FrameLayout container,
      TextInputEditText amountEdit, ImageView bankIcon, WxKeyboardView keyboardView, TextView label1,
      TextView label2, RelativeLayout amountLayout, TextView bankNameText, TextView symbolText,
      TextView timeText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnAll = btnAll;
    this.btnClear = btnClear;
    this.btnNextDay = btnNextDay;
    this.btnCurrent = btnCurrent;
    this.container = container;
    this.amountEdit = amountEdit;
    this.bankIcon = bankIcon;
    this.keyboardView = keyboardView;
    this.label1 = label1;
    this.label2 = label2;
    this.amountLayout = amountLayout;
    this.bankNameText = bankNameText;
    this.symbolText = symbolText;
    this.timeText = timeText;
    this.tipText = tipText;
  }

  public abstract void setActivity(@Nullable PayActivity activity);

  @Nullable
  public PayActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path that takes an explicit component; the non-deprecated inflate with a root
   * funnels here.
   */
  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  /**
   * A null root with attachToRoot false returns a tree with no parent and no layout params taken
   * from one.
   */
  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding returned for R.layout.activity_pay is this type.
   */
  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayBinding)ViewDataBinding.bind(component, view, R.layout.activity_pay);
  }
}
