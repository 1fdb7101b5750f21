/*
 * Binding type for the fragment_record layout. It exposes no views as fields and only carries a
 * RecordFragment variable. Instances come from the inflate overloads, which create
 * R.layout.fragment_record, or from bind, which wraps an existing root. The concrete subclass
 * decides what setting the variable does.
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
import com.rendara.ui.record.RecordFragment;

public abstract class FragmentRecordBinding extends ViewDataBinding {
  /**
   * Null until a subclass setter stores a fragment. The getter returns it unchanged.
   */
  @Bindable
  public RecordFragment mRecordFragment;

  public FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRecordFragment(@Nullable RecordFragment recordFragment);

  @Nullable
  public RecordFragment getRecordFragment() {
    return mRecordFragment;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the overload that inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true, the new hierarchy is added to parent. With false, parent only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
  }

  public static FragmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view that is the root of an inflated fragment_record layout.
    return (FragmentRecordBinding)ViewDataBinding.bind(component, view, R.layout.fragment_record);
  }
}
