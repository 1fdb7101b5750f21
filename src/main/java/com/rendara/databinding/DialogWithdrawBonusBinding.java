/*
 * Declares the base binding for dialog_withdraw_bonus. It has no public view fields, only the
 * @Bindable WithdrawBonusDialog and the inflate and bind factories, which resolve to
 * R.layout.dialog_withdraw_bonus through ViewDataBinding. The concrete subclass implements
 * setDialog and passes its local field count through the constructor.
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
import com.rendara.ui.ddp.WithdrawBonusDialog;

/**
 * Binding of dialog_withdraw_bonus: the WithdrawBonusDialog click handler is bound to its two
 * buttons, btn and btn_giveup.
 */
public abstract class DialogWithdrawBonusBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setDialog; getDialog returns it, and it is null until a
     * dialog is set.
     */
    @Bindable
    protected WithdrawBonusDialog mDialog;

    /**
     * Takes no view arguments because no view of this layout is exposed as a field.
     */
    public DialogWithdrawBonusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the concrete subclass, which holds the logic that applies the dialog to the
     * views.
     */
    public abstract void setDialog(@Nullable WithdrawBonusDialog dialog);

    @Nullable
    public WithdrawBonusDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static DialogWithdrawBonusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWithdrawBonusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root at once; false only borrows root's layout
        // params.
        return ViewDataBinding.<DialogWithdrawBonusBinding>inflateInternal(inflater, R.layout.dialog_withdraw_bonus, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWithdrawBonusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWithdrawBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is created detached and without container layout params.
        return ViewDataBinding.<DialogWithdrawBonusBinding>inflateInternal(inflater, R.layout.dialog_withdraw_bonus, null, false, component);
    }

    public static DialogWithdrawBonusBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWithdrawBonusBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_withdraw_bonus.
        return (DialogWithdrawBonusBinding)bind(component, view, R.layout.dialog_withdraw_bonus);
    }
}
