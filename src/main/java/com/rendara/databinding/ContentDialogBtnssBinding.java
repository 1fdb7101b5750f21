/*
 * Exposes the views of content_dialog_btnss, a message TextView with cancel and OK buttons, so
 * that a caller can set the text and attach click handlers. The static inflate overloads either
 * fill in DataBindingUtil's default component or take one explicitly. All of them hand
 * R.layout.content_dialog_btnss to ViewDataBinding.inflateInternal, which returns the concrete
 * subclass. The bind overloads wrap a view that is already inflated.
 */
package com.rendara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendara.R;

import com.google.android.material.button.MaterialButton;

/**
 * Views of content_dialog_btnss: a text and two buttons. No variable.
 */
public abstract class ContentDialogBtnssBinding extends ViewDataBinding {
    /**
     * The subclass takes this from the view with id content; the binding never sets its text.
     */
    @NonNull
    public final TextView contentText;

    /**
     * Comes from the view with id btn_cancel, in slot 2 of the subclass's array.
     */
    @NonNull
    public final MaterialButton cancelButton;

    /**
     * Comes from the view with id btn_ok, in slot 3.
     */
    @NonNull
    public final MaterialButton okButton;

    /**
     * Arguments arrive in slot order: text, then cancel, then OK. The two buttons share a type, so
     * swapping them would still compile.
     */
    public ContentDialogBtnssBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView contentText,
            MaterialButton cancelButton,
            MaterialButton okButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
    }

    @NonNull
    public static ContentDialogBtnssBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentDialogBtnssBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given, the dialog content resolves its layout params against that parent
        // even if attachToRoot is false.
        return ViewDataBinding.<ContentDialogBtnssBinding>inflateInternal(inflater, R.layout.content_dialog_btnss, root, attachToRoot, component);
    }

    @NonNull
    public static ContentDialogBtnssBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no parent, and the overload below passes attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentDialogBtnssBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because nothing is attached, the caller places getRoot(), for example as a dialog's
        // content view.
        return ViewDataBinding.<ContentDialogBtnssBinding>inflateInternal(inflater, R.layout.content_dialog_btnss, null, false, component);
    }

    public static ContentDialogBtnssBinding bind(@NonNull View view) {
        // Wraps a view already inflated from content_dialog_btnss in a binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentDialogBtnssBinding bind(@NonNull View view, @Nullable Object component) {
        // The library selects the binding class by this layout id, so the cast holds.
        return (ContentDialogBtnssBinding)bind(component, view, R.layout.content_dialog_btnss);
    }
}
