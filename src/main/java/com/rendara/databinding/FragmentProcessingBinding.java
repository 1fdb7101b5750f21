/*
 * Exposes the views of the fragment_processing layout as typed, non-null fields and holds a
 * ProcessingFragment as its binding variable. Callers get an instance in one of two ways: inflate
 * creates the layout, and bind wraps a view that is already inflated. Both paths go through the
 * ViewDataBinding helpers with R.layout.fragment_processing, so every entry point returns a
 * binding for that one layout. The concrete subclass passes the views to the constructor and
 * decides what setProcessingFragment does.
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
import com.rendara.ui.mine.stop.ProcessingFragment;

public abstract class FragmentProcessingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final View line;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Current binding variable. It is null until the subclass setter stores a fragment, and
   * getProcessingFragment only reads it.
   */
  @Bindable
  public ProcessingFragment mProcessingFragment;

  /**
   * Receives each view already found in the inflated hierarchy. _localFieldCount is the number of
   * observable fields the subclass tracks and is passed straight to ViewDataBinding.
   */
  public FragmentProcessingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView iv1, View line, TextView subtitle, TextView title,
      TextView tv1, TextView tv2, TextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iv1 = iv1;
    this.line = line;
    this.subtitle = subtitle;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  public abstract void setProcessingFragment(@Nullable ProcessingFragment processingFragment);

  @Nullable
  public ProcessingFragment getProcessingFragment() {
    return mProcessingFragment;
  }

  @NonNull
  public static FragmentProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this falls through to the two-argument overload, which inflates
    // detached: the parent is null and attachToParent is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProcessingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The three-argument overload supplies DataBindingUtil's default component
   * instead.
   */
  @NonNull
  @Deprecated
  public static FragmentProcessingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProcessingBinding>inflateInternal(inflater, R.layout.fragment_processing, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProcessingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentProcessingBinding>inflateInternal(inflater, R.layout.fragment_processing, null, false, component);
  }

  public static FragmentProcessingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProcessingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_processing layout.
    return (FragmentProcessingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_processing);
  }
}
