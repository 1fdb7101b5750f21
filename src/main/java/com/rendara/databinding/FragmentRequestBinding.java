/*
 * Binding type for the fragment_request layout. It exposes the layout's button, image, texts,
 * plain View and container as typed fields, plus a RequestFragment variable. Instances come from
 * inflate, which creates R.layout.fragment_request, or from bind on an existing root. The concrete
 * subclass fills the fields and connects the variable to the button.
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
import com.rendara.ui.mine.stop.RequestFragment;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentRequestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final View line;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Null until setRequestFragment runs. The subclass reads it on each rebind.
   */
  @Bindable
  public RequestFragment mRequestFragment;

  /**
   * Views arrive in the order the subclass casts them from its binding array. Swapping two
   * arguments of the same type, such as the TextViews, would still compile but bind the wrong
   * view.
   */
  public FragmentRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ConstraintLayout container, ImageView iv1, View line, TextView subtitle,
      TextView title, TextView tv1, TextView tv2, TextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.iv1 = iv1;
    this.line = line;
    this.subtitle = subtitle;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  public abstract void setRequestFragment(@Nullable RequestFragment requestFragment);

  @Nullable
  public RequestFragment getRequestFragment() {
    return mRequestFragment;
  }

  @NonNull
  public static FragmentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the parent is null and attachToParent is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The three-argument overload passes DataBindingUtil's default component
   * instead.
   */
  @NonNull
  @Deprecated
  public static FragmentRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true, the hierarchy is added to parent. With false, parent only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentRequestBinding>inflateInternal(inflater, R.layout.fragment_request, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestBinding>inflateInternal(inflater, R.layout.fragment_request, null, false, component);
  }

  public static FragmentRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that is the root of an inflated fragment_request layout.
    return (FragmentRequestBinding)ViewDataBinding.bind(component, view, R.layout.fragment_request);
  }
}
