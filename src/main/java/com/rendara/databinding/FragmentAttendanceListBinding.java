/*
 * Abstract binding for the fragment_attendance_list layout. It holds final references to the month
 * and date buttons, the recycler view and the SmartRefreshLayout, plus a bindable slot for the
 * owning AttendanceListFragment. The static inflate and bind factories pass through the
 * component-taking overloads, which give R.layout.fragment_attendance_list to ViewDataBinding so
 * the concrete subclass is created. Set the fragment after inflating so the subclass can attach
 * its click listener to both buttons.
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
import com.rendara.ui.ddp.AttendanceListFragment;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAttendanceListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMonth;

  @NonNull
  public final MaterialButton btnDate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written by the subclass setter together with a dirty bit; assigning this public field directly
   * does not trigger a rebind.
   */
  @Bindable
  public AttendanceListFragment mAttendanceListFragment;

  /**
   * The subclass passes recyclerView from slot 4 and refreshLayout from slot 3, so the parameter
   * order differs from the slot order.
   */
  public FragmentAttendanceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnMonth, MaterialButton btnDate, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMonth = btnMonth;
    this.btnDate = btnDate;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setAttendanceListFragment(
      @Nullable AttendanceListFragment attendanceListFragment);

  @Nullable
  public AttendanceListFragment getAttendanceListFragment() {
    return mAttendanceListFragment;
  }

  @NonNull
  public static FragmentAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil for any custom binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAttendanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching the root to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout instead of inflating.
   */
  public static FragmentAttendanceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding uses the layout id to choose and build the concrete binding class.
    return ViewDataBinding.<FragmentAttendanceListBinding>inflateInternal(inflater, R.layout.fragment_attendance_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAttendanceListBinding>inflateInternal(inflater, R.layout.fragment_attendance_list, null, false, component);
  }

  @Deprecated
  public static FragmentAttendanceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from fragment_attendance_list.
    return (FragmentAttendanceListBinding)bind(component, view, R.layout.fragment_attendance_list);
  }
}
