/*
 * Holds the views of the dialog_privacy layout (two MaterialButtons and primary and secondary
 * TextViews) plus one bindable PrivacyDialog for the layout to read. Unlike DialogActivityBinding
 * and DialogContractBinding, it keeps no container ConstraintLayout reference. setPrivacy is
 * abstract, and getPrivacy returns the public privacy field. The static inflate and bind overloads
 * create a binding for dialog_privacy, defaulting the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.rendara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendara.R;
import com.rendara.ui.ddp.PrivacyDialog;
import com.google.android.material.button.MaterialButton;

public abstract class DialogPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Writing this field directly does not go through setPrivacy, so no rebind is requested.
   */
  @Bindable
  public PrivacyDialog privacy;

  /**
   * _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  public DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, MaterialButton secondButton, TextView primaryText,
      TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.secondButton = secondButton;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  /**
   * Implementations decide how a new privacy value is stored and rebound.
   */
  public abstract void setPrivacy(@Nullable PrivacyDialog privacy);

  @Nullable
  public PrivacyDialog getPrivacy() {
    return privacy;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses dialog_privacy's layout id; root supplies layout params, and the view is added to it
    // only when attachToRoot is true.
    return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, null, false, component);
  }

  public static DialogPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_privacy layout; the result is cast to this type.
    return (DialogPrivacyBinding)bind(component, view, R.layout.dialog_privacy);
  }
}
