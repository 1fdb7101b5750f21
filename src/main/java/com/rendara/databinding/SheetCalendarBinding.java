/*
 * Gives callers direct access to the cancel button and the RecyclerView of the sheet_calendar
 * layout. The layout has no variable, so any content has to be set through these fields. The
 * static inflate and bind overloads all end in the binding library with R.layout.sheet_calendar,
 * which returns the concrete subclass.
 */
package com.rendara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendara.R;

import com.google.android.material.button.MaterialButton;

/**
 * Views of sheet_calendar: the cancel button and the month grid. No variable.
 */
public abstract class SheetCalendarBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final RecyclerView recyclerView;

    public SheetCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnCancel,
            RecyclerView recyclerView) {
        // The subclass passes zero local fields, since nothing here is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static SheetCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Behaves like the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SheetCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SheetCalendarBinding>inflateInternal(inflater, R.layout.sheet_calendar, root, attachToRoot, component);
    }

    @NonNull
    public static SheetCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SheetCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns the view without attaching it to any parent; the caller places it.
        return ViewDataBinding.<SheetCalendarBinding>inflateInternal(inflater, R.layout.sheet_calendar, null, false, component);
    }

    public static SheetCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SheetCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a sheet_calendar view that is already inflated instead of inflating a new one.
        // The result is cast to this type.
        return (SheetCalendarBinding)bind(component, view, R.layout.sheet_calendar);
    }
}
