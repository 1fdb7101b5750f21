/*
 * Abstract binding for the fragment_attendance_calendar layout. It holds final references to the
 * month and date buttons, the calendar layout, the calendar view and the recycler view, plus a
 * bindable slot for the owning AttendanceCalendarFragment. Every static inflate and bind factory
 * passes through the component-taking overloads, which hand R.layout.fragment_attendance_calendar
 * to ViewDataBinding so that the concrete subclass is built from that layout. Callers inflate or
 * bind first, then call setAttendanceCalendarFragment so the subclass can wire both buttons on its
 * next rebind.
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
import com.rendara.ui.ddp.AttendanceCalendarFragment;
import com.google.android.material.button.MaterialButton;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public abstract class FragmentAttendanceCalendarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMonth;

  @NonNull
  public final MaterialButton btnDate;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass setter, which also marks it dirty and requests a rebind; assigning
   * this public field directly skips both, so the buttons keep their old handler.
   */
  @Bindable
  public AttendanceCalendarFragment mAttendanceCalendarFragment;

  /**
   * The subclass passes these views from its mapped bindings array and passes 0 for
   * _localFieldCount, because it observes no fields.
   */
  public FragmentAttendanceCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnMonth, MaterialButton btnDate, CalendarLayout calendarLayout,
      CalendarView calendarView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMonth = btnMonth;
    this.btnDate = btnDate;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.recyclerView = recyclerView;
  }

  public abstract void setAttendanceCalendarFragment(
      @Nullable AttendanceCalendarFragment attendanceCalendarFragment);

  @Nullable
  public AttendanceCalendarFragment getAttendanceCalendarFragment() {
    return mAttendanceCalendarFragment;
  }

  @NonNull
  public static FragmentAttendanceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component that DataBindingUtil holds as its default, so any custom binding
    // adapters set there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAttendanceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new tree.
   */
  public static FragmentAttendanceCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttendanceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding pick and construct the matching concrete binding
    // class.
    return ViewDataBinding.<FragmentAttendanceCalendarBinding>inflateInternal(inflater, R.layout.fragment_attendance_calendar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAttendanceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAttendanceCalendarBinding>inflateInternal(inflater, R.layout.fragment_attendance_calendar, null, false, component);
  }

  @Deprecated
  public static FragmentAttendanceCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_attendance_calendar, because
    // the lookup is keyed on that layout id.
    return (FragmentAttendanceCalendarBinding)bind(component, view, R.layout.fragment_attendance_calendar);
  }
}
