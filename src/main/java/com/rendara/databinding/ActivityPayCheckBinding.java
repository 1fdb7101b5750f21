/*
 * Declares fifteen view fields for R.layout.activity_pay_check, an activity reference and static
 * factories that create the binding. Each inflate overload either adds
 * DataBindingUtil.getDefaultComponent() and delegates, or calls ViewDataBinding.inflateInternal
 * with the layout id. bind goes through ViewDataBinding.bind and casts the result. Fields are set
 * once in the constructor, and setActivity is abstract, so storing activity and rebinding is up to
 * the implementing class.
 */
package com.rendara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendara.R;
import com.rendara.ui.ddp.PayCheckActivity;
import com.rendara.ui.widget.LightDDPAppBar;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityPayCheckBinding extends ViewDataBinding {
  @NonNull
  public final LightDDPAppBar appBar;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ConstraintLayout payInfoLayout;

  @NonNull
  public final ConstraintLayout bankLayout;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView bankText;

  @NonNull
  public final TextView bankNumberText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView remarkText;

  /**
   * getActivity returns this field as is, so it is null until something assigns it.
   */
  @Bindable
  public PayCheckActivity activity;

  /**
   * Fifteen views arrive positionally. The three ImageViews and eight TextViews share types, so a
   * reordered call site would compile and silently swap views.
   */
  public ActivityPayCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LightDDPAppBar appBar, MaterialButton confirmButton, ConstraintLayout payInfoLayout,
      ConstraintLayout bankLayout, ImageView statusIcon, ImageView payIcon, ImageView bankIcon,
      TextView titleText, TextView amountText, TextView bankText, TextView bankNumberText,
      TextView labelText, TextView noteText, TextView tipText, TextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.confirmButton = confirmButton;
    this.payInfoLayout = payInfoLayout;
    this.bankLayout = bankLayout;
    this.statusIcon = statusIcon;
    this.payIcon = payIcon;
    this.bankIcon = bankIcon;
    this.titleText = titleText;
    this.amountText = amountText;
    this.bankText = bankText;
    this.bankNumberText = bankNumberText;
    this.labelText = labelText;
    this.noteText = noteText;
    this.tipText = tipText;
    this.remarkText = remarkText;
  }

  /**
   * Abstract, so the subclass decides whether storing activity also marks the binding dirty.
   */
  public abstract void setActivity(@Nullable PayCheckActivity activity);

  @Nullable
  public PayCheckActivity getActivity() {
    return activity;
  }

  /**
   * Chains through the component overload below with the default component, and supplies no
   * parent.
   */
  @NonNull
  public static ActivityPayCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplies the default component and forwards root and attachToRoot unchanged.
   */
  @NonNull
  public static ActivityPayCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayCheckBinding>inflateInternal(inflater, R.layout.activity_pay_check, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPayCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityPayCheckBinding>inflateInternal(inflater, R.layout.activity_pay_check, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast assumes ViewDataBinding.bind returns the binding for
   * R.layout.activity_pay_check.
   */
  public static ActivityPayCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayCheckBinding)ViewDataBinding.bind(component, view, R.layout.activity_pay_check);
  }
}
