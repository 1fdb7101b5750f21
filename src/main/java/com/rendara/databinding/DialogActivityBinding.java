/*
 * Holds the views of the dialog_activity layout (a MaterialButton, a ConstraintLayout container
 * and an ImageView) plus one bindable ActivityDialog that the layout reads. setDialog is abstract,
 * and DialogActivityBindingImpl implements it by storing the value, marking it dirty and
 * triggering a rebind. getDialog simply returns the public field. The static inflate and bind
 * overloads create a binding for dialog_activity, defaulting the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.rendara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendara.R;
import com.rendara.ui.ddp.ActivityDialog;
import com.google.android.material.button.MaterialButton;

public abstract class DialogActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  /**
   * This field is public, but writing it directly skips the dirty bit and rebind that setDialog
   * performs.
   */
  @Bindable
  public ActivityDialog dialog;

  public DialogActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ConstraintLayout container, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.image = image;
  }

  /**
   * Implementations must record the change and request a rebind so the click handler reaches the
   * views.
   */
  public abstract void setDialog(@Nullable ActivityDialog dialog);

  @Nullable
  public ActivityDialog getDialog() {
    return dialog;
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with this layout's id; the type argument fixes the returned binding type.
    return ViewDataBinding.<DialogActivityBinding>inflateInternal(inflater, R.layout.dialog_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated view gets no layout params from a container.
    return ViewDataBinding.<DialogActivityBinding>inflateInternal(inflater, R.layout.dialog_activity, null, false, component);
  }

  public static DialogActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_activity layout for the cast to hold.
    return (DialogActivityBinding)bind(component, view, R.layout.dialog_activity);
  }
}
