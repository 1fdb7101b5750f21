/*
 * Abstract data binding for the activity_attendance_salary layout: it exposes the app bar and
 * ViewPager2 as final fields and holds one @Bindable activity reference. Every static inflate and
 * bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_attendance_salary, which yield the concrete subclass for that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager2.widget.ViewPager2;

import com.rendara.R;
import com.rendara.ui.ddp.AttendanceSalaryActivity;
import com.rendara.ui.widget.LightDDPAppBar;

public abstract class ActivityAttendanceSalaryBinding extends ViewDataBinding {
  @NonNull
  public final LightDDPAppBar appBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written only through setAttendanceSalaryActivity or through setVariable with BR.vm. It stays
   * null until set, and the getter returns it unchanged.
   */
  @Bindable
  public AttendanceSalaryActivity mAttendanceSalaryActivity;

  public ActivityAttendanceSalaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LightDDPAppBar appBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.viewPager = viewPager;
  }

  /**
   * Implemented as a plain store that triggers no rebind, because no layout expression reads the
   * variable.
   */
  public abstract void setAttendanceSalaryActivity(@Nullable AttendanceSalaryActivity attendanceSalaryActivity);

  @Nullable
  public AttendanceSalaryActivity getAttendanceSalaryActivity() {
    return mAttendanceSalaryActivity;
  }

  /**
   * Goes through the component overload with parent null and attachToParent false, so the view is
   * created without being attached anywhere.
   */
  @NonNull
  public static ActivityAttendanceSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAttendanceSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAttendanceSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttendanceSalaryBinding>inflateInternal(inflater, R.layout.activity_attendance_salary, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAttendanceSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAttendanceSalaryBinding>inflateInternal(inflater, R.layout.activity_attendance_salary, null, false, component);
  }

  /**
   * Wraps the root view of an already inflated layout of this kind instead of inflating a new one.
   */
  public static ActivityAttendanceSalaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendanceSalaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAttendanceSalaryBinding)bind(component, view, R.layout.activity_attendance_salary);
  }
}
