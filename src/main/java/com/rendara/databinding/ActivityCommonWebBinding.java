/*
 * Abstract data binding for activity_common_web, exposing the app bar, a LinearProgressIndicator
 * and a BridgeWebView as final fields, alongside a @Bindable CommonWebActivity. Each static
 * factory passes R.layout.activity_common_web to ViewDataBinding.inflateInternal or bind, which
 * produce the concrete subclass for the layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
import com.rendara.ui.base.CommonWebActivity;
import com.rendara.ui.widget.LightDDPAppBar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.smallbuer.jsbridge.core.BridgeWebView;

public abstract class ActivityCommonWebBinding extends ViewDataBinding {
  @NonNull
  public final LightDDPAppBar appBar;

  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * Typed as BridgeWebView, so the webView view in the layout must be that class or a subclass, or
   * the cast in the concrete constructor throws ClassCastException.
   */
  @NonNull
  public final BridgeWebView webView;

  /**
   * Only assigned through setCommonWebActivity, directly or via setVariable with BR.vm. It is not
   * observed, so later changes inside the activity trigger no rebind.
   */
  @Bindable
  public CommonWebActivity mCommonWebActivity;

  public ActivityCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LightDDPAppBar appBar, LinearProgressIndicator progressBar, BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setCommonWebActivity(@Nullable CommonWebActivity commonWebActivity);

  @Nullable
  public CommonWebActivity getCommonWebActivity() {
    return mCommonWebActivity;
  }

  /**
   * Delegates to the component overload, which inflates with no parent and attachToParent false.
   */
  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, R.layout.activity_common_web, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, R.layout.activity_common_web, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_common_web layout.
   */
  public static ActivityCommonWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonWebBinding)bind(component, view, R.layout.activity_common_web);
  }
}
