/*
 * Typed view holder for R.layout.activity_month_attendance: an app bar, a SmartRefreshLayout and a
 * RecyclerView, plus a MonthAttendanceActivity reference. Each static factory reaches one of two
 * ViewDataBinding entry points, inflateInternal for new views and bind for existing ones.
 * DataBindingUtil.getDefaultComponent() is filled in when no component is given. The view fields
 * are fixed by the constructor, while activity changes through the subclass's setActivity.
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
import com.rendara.ui.ddp.MonthAttendanceActivity;
import com.rendara.ui.widget.LightDDPAppBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMonthAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final LightDDPAppBar appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Public and mutable; getActivity hands back whatever was last stored, or null before any
   * assignment.
   */
  @Bindable
  public MonthAttendanceActivity activity;

  /**
   * The subclass passes _localFieldCount 0, so the base class keeps no observed-field slots for
   * this layout.
   */
  public ActivityMonthAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LightDDPAppBar appBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setActivity(@Nullable MonthAttendanceActivity activity);

  @Nullable
  public MonthAttendanceActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityMonthAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityMonthAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonthAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMonthAttendanceBinding>inflateInternal(inflater, R.layout.activity_month_attendance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMonthAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no root and no attachment.
    return ViewDataBinding.<ActivityMonthAttendanceBinding>inflateInternal(inflater, R.layout.activity_month_attendance, null, false, component);
  }

  public static ActivityMonthAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind(View) feeds the default component into this overload, and the cast assumes the returned
   * binding belongs to R.layout.activity_month_attendance.
   */
  @Deprecated
  public static ActivityMonthAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMonthAttendanceBinding)ViewDataBinding.bind(component, view, R.layout.activity_month_attendance);
  }
}
