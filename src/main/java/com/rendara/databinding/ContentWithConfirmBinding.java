/*
 * Declares the typed view fields and static factories for the content_with_confirm layout, used to
 * show a withdrawal amount, a fee and an actual-in text with confirm and cancel buttons. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.content_with_confirm, and
 * the bind overloads wrap a view that is already inflated. Either way, the concrete subclass built
 * by the data binding library fills the final fields through the constructor. The
 * WithdrawCommonBean sits in a @Bindable field that only the subclass's setter writes.
 */
package com.rendara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendara.R;
import com.rendara.model.WithdrawCommonBean;

import com.google.android.material.button.MaterialButton;

/**
 * Views of content_with_confirm plus the WithdrawCommonBean whose amount, fee and
 * actual-in texts are bound.
 */
public abstract class ContentWithConfirmBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView actualInText;

    @NonNull
    public final TextView withdrawAmountText;

    @NonNull
    public final TextView feeText;

    @Bindable
    protected WithdrawCommonBean withdrawCommonBean;

    /**
     * The subclass passes the views in the order it reads them from its bindings array.
     * _localFieldCount is how many observables the subclass may register listeners for.
     */
    public ContentWithConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton confirmButton,
            MaterialButton cancelButton,
            ConstraintLayout rootLayout,
            ImageView iv,
            TextView label1,
            TextView label2,
            TextView label3,
            View line1,
            View line2,
            View line3,
            TextView title,
            TextView actualInText,
            TextView withdrawAmountText,
            TextView feeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.rootLayout = rootLayout;
        this.iv = iv;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.title = title;
        this.actualInText = actualInText;
        this.withdrawAmountText = withdrawAmountText;
        this.feeText = feeText;
    }

    /**
     * Implemented by the concrete subclass; getWithdrawCommonBean returns whatever was last
     * stored, which is null until something stores a bean.
     */
    public abstract void setWithdrawCommonBean(@Nullable WithdrawCommonBean withdrawCommonBean);

    @Nullable
    public WithdrawCommonBean getWithdrawCommonBean() {
        return withdrawCommonBean;
    }

    @NonNull
    public static ContentWithConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentWithConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller must add the
        // view itself; with true, the view is added to root at once.
        return ViewDataBinding.<ContentWithConfirmBinding>inflateInternal(inflater, R.layout.content_with_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static ContentWithConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentWithConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no layout params from a container until it is added
        // somewhere.
        return ViewDataBinding.<ContentWithConfirmBinding>inflateInternal(inflater, R.layout.content_with_confirm, null, false, component);
    }

    public static ContentWithConfirmBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentWithConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from content_with_confirm.
        return (ContentWithConfirmBinding)bind(component, view, R.layout.content_with_confirm);
    }
}
