/*
 * Exposes the four views of the sheet_biometric layout as final fields, so callers set the icon,
 * title and message and listen on the cancel button directly. The layout declares no variable to
 * bind. The static inflate methods create the layout and the bind methods wrap an existing view.
 * All of them end in the binding library, which constructs the concrete subclass.
 */
package com.rendara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendara.R;

import com.google.android.material.button.MaterialButton;

/**
 * Views of sheet_biometric: an icon, a title, a message or status text and a cancel button.
 * No variable.
 */
public abstract class SheetBiometricBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView message;

    @NonNull
    public final MaterialButton btnCancel;

    public SheetBiometricBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon,
            TextView title,
            TextView message,
            MaterialButton btnCancel) {
        // The subclass passes zero here because it watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.btnCancel = btnCancel;
    }

    @NonNull
    public static SheetBiometricBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SheetBiometricBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SheetBiometricBinding>inflateInternal(inflater, R.layout.sheet_biometric, root, attachToRoot, component);
    }

    @NonNull
    public static SheetBiometricBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SheetBiometricBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back detached, and the caller
        // adds it to a container.
        return ViewDataBinding.<SheetBiometricBinding>inflateInternal(inflater, R.layout.sheet_biometric, null, false, component);
    }

    public static SheetBiometricBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SheetBiometricBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a sheet_biometric root that is already inflated instead of inflating a new one,
        // then casts the result to this type.
        return (SheetBiometricBinding)bind(component, view, R.layout.sheet_biometric);
    }
}
