/*
 * Abstract data binding for activity_bill_detail. Final fields give typed access to the app bar,
 * the SmartRefreshLayout and the RecyclerView, and a @Bindable field holds the BillDetailActivity.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_bill_detail, which return the concrete subclass for that layout. Overloads
 * that take no component supply DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.rendara.R;
import com.rendara.ui.ddp.BillDetailActivity;
import com.rendara.ui.widget.DDPAppBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final DDPAppBar appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until setBillDetailActivity, or setVariable with BR.vm, stores a value.
   * getBillDetailActivity reads it back unchanged.
   */
  @Bindable
  public BillDetailActivity mBillDetailActivity;

  public ActivityBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DDPAppBar appBar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The concrete class only stores the argument. It marks nothing dirty and triggers no rebind,
   * since no view reads the variable.
   */
  public abstract void setBillDetailActivity(@Nullable BillDetailActivity billDetailActivity);

  @Nullable
  public BillDetailActivity getBillDetailActivity() {
    return mBillDetailActivity;
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToParent true adds the inflated root to parent. With false, parent only supplies
   * the layout params.
   */
  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillDetailBinding>inflateInternal(inflater, R.layout.activity_bill_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillDetailBinding>inflateInternal(inflater, R.layout.activity_bill_detail, null, false, component);
  }

  /**
   * Reuses an existing root view of this layout instead of inflating, and returns a binding over
   * its child views.
   */
  public static ActivityBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBillDetailBinding)bind(component, view, R.layout.activity_bill_detail);
  }
}
