/*
 * Base type for a record item layout that holds a logo ImageView, three TextViews and the bound
 * Record. Static inflate overloads build it from R.layout.item_record, and bind overloads attach
 * it to an existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on. setRecord is left to the subclass that fills the
 * views.
 */
package com.rendara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendara.R;
import com.rendara.model.res.Record;

public abstract class ItemRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView orderTypeView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView timeView;

  /**
   * Holds the Record last passed to setRecord; getRecord returns this field.
   */
  @Bindable
  public Record mRecord;

  /**
   * The parameters come in logo, status, time, orderType order, which differs from the field
   * order. Each one is stored by name.
   */
  public ItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoView, TextView statusView, TextView timeView,
      TextView orderTypeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoView = logoView;
    this.orderTypeView = orderTypeView;
    this.statusView = statusView;
    this.timeView = timeView;
  }

  public abstract void setRecord(@Nullable Record record);

  @Nullable
  public Record getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and no attaching, so the caller must place the root view itself.
    return ViewDataBinding.<ItemRecordBinding>inflateInternal(inflater, R.layout.item_record, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemRecordBinding>inflateInternal(inflater, R.layout.item_record, parent, attachToParent, bindingComponent);
  }

  public static ItemRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from item_record.
    return (ItemRecordBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_record);
  }
}
