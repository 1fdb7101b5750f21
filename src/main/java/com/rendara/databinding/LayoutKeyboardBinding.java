/*
 * Base type for a keyboard layout that holds nineteen MaterialButton keys and a bindable
 * WxKeyboardView. Static inflate overloads build it from R.layout.layout_keyboard, and bind
 * overloads attach it to an existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. setKeyboard is left to a subclass
 * to implement.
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
import com.rendara.ui.widget.WxKeyboardView;
import com.google.android.material.button.MaterialButton;

public abstract class LayoutKeyboardBinding extends ViewDataBinding {
  /**
   * The key fields are declared in text order (1, 10 to 19, then 2 to 9), but each holds the
   * button with the matching number.
   */
  @NonNull
  public final MaterialButton keyButton1;

  @NonNull
  public final MaterialButton keyButton10;

  @NonNull
  public final MaterialButton keyButton11;

  @NonNull
  public final MaterialButton keyButton12;

  @NonNull
  public final MaterialButton keyButton13;

  @NonNull
  public final MaterialButton keyButton14;

  @NonNull
  public final MaterialButton keyButton15;

  @NonNull
  public final MaterialButton keyButton16;

  @NonNull
  public final MaterialButton keyButton17;

  @NonNull
  public final MaterialButton keyButton18;

  @NonNull
  public final MaterialButton keyButton19;

  @NonNull
  public final MaterialButton keyButton2;

  @NonNull
  public final MaterialButton keyButton3;

  @NonNull
  public final MaterialButton keyButton4;

  @NonNull
  public final MaterialButton keyButton5;

  @NonNull
  public final MaterialButton keyButton6;

  @NonNull
  public final MaterialButton keyButton7;

  @NonNull
  public final MaterialButton keyButton8;

  @NonNull
  public final MaterialButton keyButton9;

  /**
   * Holds the keyboard last passed to setKeyboard; getKeyboard returns it.
   */
  @Bindable
  public WxKeyboardView mKeyboard;

  /**
   * The parameters come in numeric order from keyButton1 to keyButton19, so a subclass must pass
   * its views in that order.
   */
  public LayoutKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton keyButton1, MaterialButton keyButton2, MaterialButton keyButton3,
      MaterialButton keyButton4, MaterialButton keyButton5, MaterialButton keyButton6,
      MaterialButton keyButton7, MaterialButton keyButton8, MaterialButton keyButton9,
      MaterialButton keyButton10, MaterialButton keyButton11, MaterialButton keyButton12,
      MaterialButton keyButton13, MaterialButton keyButton14, MaterialButton keyButton15,
      MaterialButton keyButton16, MaterialButton keyButton17, MaterialButton keyButton18,
      MaterialButton keyButton19) {
    super(_bindingComponent, _root, _localFieldCount);
    // The assignment order follows the text order of the field names. Each parameter still goes to
    // the field of the same name, so the order has no effect.
    this.keyButton1 = keyButton1;
    this.keyButton10 = keyButton10;
    this.keyButton11 = keyButton11;
    this.keyButton12 = keyButton12;
    this.keyButton13 = keyButton13;
    this.keyButton14 = keyButton14;
    this.keyButton15 = keyButton15;
    this.keyButton16 = keyButton16;
    this.keyButton17 = keyButton17;
    this.keyButton18 = keyButton18;
    this.keyButton19 = keyButton19;
    this.keyButton2 = keyButton2;
    this.keyButton3 = keyButton3;
    this.keyButton4 = keyButton4;
    this.keyButton5 = keyButton5;
    this.keyButton6 = keyButton6;
    this.keyButton7 = keyButton7;
    this.keyButton8 = keyButton8;
    this.keyButton9 = keyButton9;
  }

  /**
   * A subclass stores the keyboard and decides whether a rebind follows.
   */
  public abstract void setKeyboard(@Nullable WxKeyboardView keyboard);

  @Nullable
  public WxKeyboardView getKeyboard() {
    return mKeyboard;
  }

  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a parent.
    return ViewDataBinding.<LayoutKeyboardBinding>inflateInternal(inflater, R.layout.layout_keyboard, null, false,
        bindingComponent);
  }

  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // With attachToParent true, the root view is added to the given parent during inflation.
    return ViewDataBinding.<LayoutKeyboardBinding>inflateInternal(inflater, R.layout.layout_keyboard, parent, attachToParent, bindingComponent);
  }

  public static LayoutKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKeyboardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from layout_keyboard.
    return (LayoutKeyboardBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_keyboard);
  }
}
