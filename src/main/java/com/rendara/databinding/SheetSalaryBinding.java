/*
 * Wraps the sheet_salary layout without exposing any child views or a variable. The binding serves
 * only to inflate the layout and hand back its root through the inherited accessor. The static
 * inflate and bind overloads all reach the binding library with R.layout.sheet_salary, which
 * returns the concrete subclass.
 */
package com.rendara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendara.R;

/**
 * Binding of sheet_salary: the root only. No variable.
 */
public abstract class SheetSalaryBinding extends ViewDataBinding {
    public SheetSalaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SheetSalaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and leaves the inflation to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SheetSalaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SheetSalaryBinding>inflateInternal(inflater, R.layout.sheet_salary, root, attachToRoot, component);
    }

    @NonNull
    public static SheetSalaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SheetSalaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attach step, so the caller must add the returned root itself.
        return ViewDataBinding.<SheetSalaryBinding>inflateInternal(inflater, R.layout.sheet_salary, null, false, component);
    }

    public static SheetSalaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SheetSalaryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a sheet_salary view that already exists rather than inflating a new one.
        return (SheetSalaryBinding)bind(component, view, R.layout.sheet_salary);
    }
}
