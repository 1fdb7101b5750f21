/*
 * Abstract base binding for the activity_pay_result layout. It keeps final references to the
 * layout's views and the bindable activity variable, and offers static factories that inflate or
 * bind through ViewDataBinding with R.layout.activity_pay_result. A concrete subclass supplies the
 * views through the constructor and implements setActivity. Overloads without a component fall
 * through to DataBindingUtil's default component.
 */
package com.rendara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rendara.ui.ddp.PayResultActivity;
import com.rendara.ui.widget.LightDDPAppBar;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityPayResultBinding extends ViewDataBinding {
  @NonNull
  public final LightDDPAppBar appBar;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout llSuccessTip;

  @NonNull
  public final LinearLayout llCurrent;

  @NonNull
  public final LinearLayout llLast;

  @NonNull
  public final LinearLayout llSingle;

  @NonNull
  public final LinearLayout llFailTip;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView currentAmount;

  @NonNull
  public final TextView currentLabel;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView lastAmount;

  @NonNull
  public final TextView lastLabel;

  @NonNull
  public final TextView singleAmount;

  @NonNull
  public final TextView singleLabel;

  @NonNull
  public final TextView status;

  /**
   * Holds the value last passed to setActivity and is read back by getActivity. The subclass reads
   * it when rebinding.
   */
  @Bindable
  public PayResultActivity mActivity;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and it goes
   * straight to ViewDataBinding. The view arguments are stored as given, so their order must match
   * the subclass's call.
   */
  public ActivityPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LightDDPAppBar appBar, MaterialButton button, ImageView statusIcon, LinearLayout llSuccessTip,
      LinearLayout llCurrent, LinearLayout llLast, LinearLayout llSingle, LinearLayout llFailTip,
      TextView tip, TextView currentAmount, TextView currentLabel, TextView detail,
      TextView lastAmount, TextView lastLabel, TextView singleAmount, TextView singleLabel,
      TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.button = button;
    this.statusIcon = statusIcon;
    this.llSuccessTip = llSuccessTip;
    this.llCurrent = llCurrent;
    this.llLast = llLast;
    this.llSingle = llSingle;
    this.llFailTip = llFailTip;
    this.tip = tip;
    this.currentAmount = currentAmount;
    this.currentLabel = currentLabel;
    this.detail = detail;
    this.lastAmount = lastAmount;
    this.lastLabel = lastLabel;
    this.singleAmount = singleAmount;
    this.singleLabel = singleLabel;
    this.status = status;
  }

  /**
   * The subclass stores the value in mActivity, marks it dirty and schedules a rebind, so views
   * update on the next executeBindings rather than at once.
   */
  public abstract void setActivity(@Nullable PayResultActivity activity);

  @Nullable
  public PayResultActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated overload with the default component. That overload inflates with no
    // parent and does not attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload but with the default component; attachToRoot is applied only
    // when root is non-null, per LayoutInflater.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, with its generic
    // return inferred as this type.
    return ViewDataBinding.inflateInternal(inflater, com.rendara.R.layout.activity_pay_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null for the parent and false for attach leaves the new view hierarchy detached, so
    // the caller must add it or set it as content.
    return ViewDataBinding.inflateInternal(inflater, com.rendara.R.layout.activity_pay_result, null, false, component);
  }

  public static ActivityPayResultBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as an activity's content view, this
    // returns its binding using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_pay_result. A view from another layout
    // yields a binding of a different type and the cast throws.
    return (ActivityPayResultBinding)bind(component, view, com.rendara.R.layout.activity_pay_result);
  }
}
