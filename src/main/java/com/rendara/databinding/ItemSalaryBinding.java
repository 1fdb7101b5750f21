/*
 * Base type for a salary item whose layout root is a single MaterialButton, with a bindable
 * MainV1Activity reference. Static inflate overloads build it from R.layout.item_salary, and bind
 * overloads attach it to an existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on. setActivity is left to the subclass.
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
import com.google.android.material.button.MaterialButton;

public abstract class ItemSalaryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  /**
   * Holds the activity passed to setActivity; getActivity returns it.
   */
  @Bindable
  public MainV1Activity mActivity;

  public ItemSalaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * The subclass decides whether storing the activity also triggers a rebind.
   */
  public abstract void setActivity(@Nullable MainV1Activity mainV1Activity);

  @Nullable
  public MainV1Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ItemSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching it.
    return ViewDataBinding.<ItemSalaryBinding>inflateInternal(inflater, R.layout.item_salary, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSalaryBinding>inflateInternal(inflater, R.layout.item_salary, parent, attachToParent, bindingComponent);
  }

  public static ItemSalaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSalaryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from item_salary.
    return (ItemSalaryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_salary);
  }
}
