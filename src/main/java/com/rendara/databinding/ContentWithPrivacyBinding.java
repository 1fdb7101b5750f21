/*
 * Declares the view references for the content_with_privacy layout (two MaterialButtons, the root
 * ConstraintLayout and a TextView) and the static factories that create a binding for it. The
 * inflate overloads without a component argument delegate to those that take one, passing
 * DataBindingUtil.getDefaultComponent(). Those overloads call inflateInternal with this layout's
 * id, while bind wraps a view that is already inflated. The concrete subclass supplies the views
 * through the constructor.
 */
package com.rendara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendara.R;
import com.google.android.material.button.MaterialButton;

public abstract class ContentWithPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView content;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * ContentWithPrivacyBindingImpl passes 0.
   */
  public ContentWithPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnOk, ConstraintLayout rootLayout,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.rootLayout = rootLayout;
    this.content = content;
  }

  @NonNull
  public static ContentWithPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentWithPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentWithPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<ContentWithPrivacyBinding>inflateInternal(inflater, R.layout.content_with_privacy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentWithPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated view gets no layout params from a container.
    return ViewDataBinding.<ContentWithPrivacyBinding>inflateInternal(inflater, R.layout.content_with_privacy, null, false, component);
  }

  public static ContentWithPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentWithPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the content_with_privacy layout for the cast to this type to hold.
    return (ContentWithPrivacyBinding)bind(component, view, R.layout.content_with_privacy);
  }
}
