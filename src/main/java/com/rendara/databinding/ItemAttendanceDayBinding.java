/*
 * Declares the view references and the bindable item for the item_attendance_day layout. The
 * setItem implementation and view updates live in a subclass. Each static inflate and bind
 * overload without a component fills in DataBindingUtil's default component, and then funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.item_attendance_day.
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
import com.rendara.model.AttendanceDayItem;

/**
 * The four view fields are final and set once in the constructor, from the slots the subclass maps
 * out of the inflated layout.
 */
public abstract class ItemAttendanceDayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView itemNameText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView subNameText;

  /**
   * Written by the subclass's setItem and read by its executeBindings. It stays null until setItem
   * is called.
   */
  @Bindable
  public AttendanceDayItem mItem;

  /**
   * _localFieldCount tells the base how many observable slots the subclass will register.
   */
  public ItemAttendanceDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView itemNameText, TextView amountText, TextView subNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.itemNameText = itemNameText;
    this.amountText = amountText;
    this.subNameText = subNameText;
  }

  /**
   * Must store the item and schedule a rebind. Calling the field directly skips the view update.
   */
  public abstract void setItem(@Nullable AttendanceDayItem item);

  /**
   * Returns the last item passed to setItem, or null if none was set.
   */
  @Nullable
  public AttendanceDayItem getItem() {
    return mItem;
  }

  /**
   * Uses the default component. With attachToRoot true, root must be non-null.
   */
  @NonNull
  public static ItemAttendanceDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere.
   */
  @NonNull
  public static ItemAttendanceDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout id.
    return ViewDataBinding.<ItemAttendanceDayBinding>inflateInternal(inflater, R.layout.item_attendance_day, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttendanceDayBinding>inflateInternal(inflater, R.layout.item_attendance_day, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_attendance_day layout. The result is cast to
   * this type.
   */
  public static ItemAttendanceDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttendanceDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAttendanceDayBinding)bind(component, view, R.layout.item_attendance_day);
  }
}
