/*
 * Holds the views of the dialog_contract layout (two MaterialButtons, a ConstraintLayout
 * container, an ImageView, and title and subtitle TextViews) plus one bindable ContractDialog read
 * by the layout. DialogContractBindingImpl finds the views, passes them to the constructor and
 * implements setContract so that a new contract is marked dirty and rebound. getContract returns
 * the stored field. The static inflate and bind overloads build a binding for dialog_contract,
 * defaulting the component to DataBindingUtil.getDefaultComponent().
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
import com.rendara.ui.ddp.ContractDialog;
import com.google.android.material.button.MaterialButton;

public abstract class DialogContractBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Assigning this public field directly does not mark the binding dirty; only setContract does.
   */
  @Bindable
  public ContractDialog contract;

  /**
   * DialogContractBindingImpl passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  public DialogContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, MaterialButton secondButton, ConstraintLayout container,
      ImageView image, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.secondButton = secondButton;
    this.container = container;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Implementations store the contract and request a rebind so its click listener reaches both
   * buttons.
   */
  public abstract void setContract(@Nullable ContractDialog contract);

  @Nullable
  public ContractDialog getContract() {
    return contract;
  }

  @NonNull
  public static DialogContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<DialogContractBinding>inflateInternal(inflater, R.layout.dialog_contract, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogContractBinding>inflateInternal(inflater, R.layout.dialog_contract, null, false, component);
  }

  public static DialogContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_contract layout for the cast to hold.
    return (DialogContractBinding)bind(component, view, R.layout.dialog_contract);
  }
}
