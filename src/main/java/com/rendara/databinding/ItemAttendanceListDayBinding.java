/*
 * Holds the six views of the item_attendance_list_day row and the AttendanceDayItem they show. The
 * static inflate and bind methods create or attach the layout and return the concrete subclass
 * that the binding library picks. That subclass implements setItem, which writes mItem, and
 * getItem reads it back. The view fields are filled once in the constructor and never change.
 */
package com.rendara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Views of item_attendance_list_day plus the AttendanceDayItem they show.
 */
public abstract class ItemAttendanceListDayBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout highlightLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView itemNameText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView subNameText;

    @NonNull
    public final TextView incomeText;

    /**
     * Written only by the subclass's setItem, and null until an item is set.
     */
    @Bindable
    protected AttendanceDayItem mItem;

    public ItemAttendanceListDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout highlightLayout,
            ImageView icon,
            TextView itemNameText,
            TextView amountText,
            TextView subNameText,
            TextView incomeText) {
        // _localFieldCount is the number of observable fields the subclass watches. The superclass
        // sizes its listener slots from this value.
        super(_bindingComponent, _root, _localFieldCount);
        this.highlightLayout = highlightLayout;
        this.icon = icon;
        this.itemNameText = itemNameText;
        this.amountText = amountText;
        this.subNameText = subNameText;
        this.incomeText = incomeText;
    }

    public abstract void setItem(@Nullable AttendanceDayItem item);

    @Nullable
    public AttendanceDayItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemAttendanceListDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component and lets the four-argument overload inflate
        // R.layout.item_attendance_list_day.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAttendanceListDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAttendanceListDayBinding>inflateInternal(inflater, R.layout.item_attendance_list_day, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAttendanceListDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAttendanceListDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return ViewDataBinding.<ItemAttendanceListDayBinding>inflateInternal(inflater, R.layout.item_attendance_list_day, null, false, component);
    }

    public static ItemAttendanceListDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAttendanceListDayBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view of this layout that already exists instead of inflating a new one,
        // then casts the result to this type.
        return (ItemAttendanceListDayBinding)bind(component, view, R.layout.item_attendance_list_day);
    }
}
