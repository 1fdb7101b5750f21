/*
 * Exposes the views of content_with_agreement, a subtitle text, a detail text, a cancel button and
 * a confirm button, so that callers can fill the texts and react to the buttons. Instances come
 * only through the static entry points. The inflate overloads pass R.layout.content_with_agreement
 * and a component, by default the one held by DataBindingUtil, to ViewDataBinding.inflateInternal,
 * which creates the concrete subclass that supplies the four views. The bind overloads attach a
 * binding to a view inflated elsewhere.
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
 * Views of content_with_agreement: two texts and two buttons. No variable.
 */
public abstract class ContentWithAgreementBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor; the binding never sets its text, so callers must.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Also set only by the caller, because the binding assigns no content to it.
     */
    @NonNull
    public final TextView detailText;

    /**
     * Final like the other fields; the caller attaches click handling.
     */
    @NonNull
    public final MaterialButton cancelButton;

    /**
     * Paired with cancelButton, and both have the same type.
     */
    @NonNull
    public final MaterialButton confirmButton;

    /**
     * The subclass passes these views in a fixed order. Since both the texts and the buttons share
     * types, swapping two arguments would compile but wire the wrong view.
     */
    public ContentWithAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView subtitleText,
            TextView detailText,
            MaterialButton cancelButton,
            MaterialButton confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static ContentWithAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which is null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentWithAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class the library instantiates.
        return ViewDataBinding.<ContentWithAgreementBinding>inflateInternal(inflater, R.layout.content_with_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static ContentWithAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no parent; the overload below also uses attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentWithAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root is detached, so the caller adds getRoot() to a hierarchy.
        return ViewDataBinding.<ContentWithAgreementBinding>inflateInternal(inflater, R.layout.content_with_agreement, null, false, component);
    }

    public static ContentWithAgreementBinding bind(@NonNull View view) {
        // Wraps a view already inflated from content_with_agreement in a binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentWithAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library selects the binding class by
        // R.layout.content_with_agreement.
        return (ContentWithAgreementBinding)bind(component, view, R.layout.content_with_agreement);
    }
}
