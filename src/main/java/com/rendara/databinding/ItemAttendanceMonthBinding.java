/*
 * Declares the view references and the bindable item for the item_attendance_month layout: a
 * separator layout and two text views. It reuses AttendanceDayItem as its data type. The subclass
 * supplies setItem and the view updates. The inflate and bind overloads that lack a component use
 * DataBindingUtil's default one. They then delegate to ViewDataBinding.inflateInternal or bind
 * with R.layout.item_attendance_month.
 */
package com.rendara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendara.R;
import com.rendara.model.AttendanceDayItem;

/**
 * The view fields are final and assigned once from the slots the subclass maps.
 */
public abstract class ItemAttendanceMonthBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout separatorLayout;

  @NonNull
  public final TextView itemNameText;

  @NonNull
  public final TextView amountText;

  /**
   * Set by the subclass's setItem and read by its executeBindings. It stays null until then.
   */
  @Bindable
  public AttendanceDayItem mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  public ItemAttendanceMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout separatorLayout, TextView itemNameText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorLayout = separatorLayout;
    this.itemNameText = itemNameText;
    this.amountText = amountText;
  }

  /**
   * Must store the item and request a rebind. Writing mItem directly does not refresh the views.
   */
  public abstract void setItem(@Nullable AttendanceDayItem item);

  /**
   * Returns the last item given to setItem, or null.
   */
  @Nullable
  public AttendanceDayItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true, a non-null root is required.
   */
  @NonNull
  public static ItemAttendanceMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the result is left unattached.
   */
  @NonNull
  public static ItemAttendanceMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with this layout id.
    return ViewDataBinding.<ItemAttendanceMonthBinding>inflateInternal(inflater, R.layout.item_attendance_month, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttendanceMonthBinding>inflateInternal(inflater, R.layout.item_attendance_month, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_attendance_month layout. The result is cast to
   * this type.
   */
  public static ItemAttendanceMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttendanceMonthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAttendanceMonthBinding)bind(component, view, R.layout.item_attendance_month);
  }
}
