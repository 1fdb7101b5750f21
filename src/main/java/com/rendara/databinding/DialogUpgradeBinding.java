/*
 * Declares the base binding for dialog_upgrade. It holds one typed view field for the progress
 * indicator, the @Bindable UpgradeDialog reference, and the inflate and bind factories, all of
 * which resolve to R.layout.dialog_upgrade through ViewDataBinding. The concrete subclass fills
 * progressIndicator from its bindings array and implements setDialog. Texts, buttons and
 * visibility are driven inside the subclass from the dialog's observables, so no other view needs
 * a field.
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

import com.rendara.R;
import com.rendara.ui.launch.UpgradeDialog;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Views of dialog_upgrade plus the UpgradeDialog whose texts, force flag and click handler are
 * bound. Only the progress indicator is used from code.
 */
public abstract class DialogUpgradeBinding extends ViewDataBinding {
    /**
     * The only view with a public field; the other views are reached only through bound
     * expressions.
     */
    @NonNull
    public final LinearProgressIndicator progressIndicator;

    /**
     * Written only by the subclass's setDialog; getDialog returns it and may return null.
     */
    @Bindable
    protected UpgradeDialog mDialog;

    public DialogUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearProgressIndicator progressIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressIndicator = progressIndicator;
    }

    /**
     * Setting a dialog makes the subclass re-read every observable and the click handler on its
     * next pass.
     */
    public abstract void setDialog(@Nullable UpgradeDialog dialog);

    @Nullable
    public UpgradeDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false leaves adding the view to the caller and only borrows root's layout
        // params.
        return ViewDataBinding.<DialogUpgradeBinding>inflateInternal(inflater, R.layout.dialog_upgrade, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogUpgradeBinding>inflateInternal(inflater, R.layout.dialog_upgrade, null, false, component);
    }

    public static DialogUpgradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_upgrade.
        return (DialogUpgradeBinding)bind(component, view, R.layout.dialog_upgrade);
    }
}
