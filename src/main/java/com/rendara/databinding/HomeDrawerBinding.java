/*
 * Exposes the views of the home_drawer layout as typed fields and holds a MainV1Activity as its
 * binding variable. The views are a profile container, a switch button, RelativeLayout items and
 * text labels. Callers get an instance through inflate, which creates R.layout.home_drawer, or
 * through bind, which wraps an existing root. Both paths go through the ViewDataBinding helpers,
 * and the concrete subclass supplies the views and implements setMainActivity.
 */
package com.rendara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendara.R;
import com.rendara.ui.MainV1Activity;
import com.google.android.material.button.MaterialButton;

public abstract class HomeDrawerBinding extends ViewDataBinding {
  /**
   * Null until set through setMainActivity. getMainActivity returns it as stored.
   */
  @Bindable
  public MainV1Activity mMainActivity;

  @NonNull
  public final RelativeLayout about;

  @NonNull
  public final MaterialButton btnSwitch;

  @NonNull
  public final ConstraintLayout containerProfile;

  @NonNull
  public final RelativeLayout customService;

  @NonNull
  public final TextView enterpriseText;

  @NonNull
  public final RelativeLayout message;

  @NonNull
  public final RelativeLayout protocol;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView nameText;

  /**
   * Arguments are assigned to the fields in order. Four are RelativeLayouts and four are
   * TextViews, so a call with two same-typed arguments swapped would still compile but bind the
   * wrong view.
   */
  public HomeDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout about, MaterialButton btnSwitch, ConstraintLayout containerProfile,
      RelativeLayout customService, TextView enterpriseText, RelativeLayout message,
      RelativeLayout protocol, TextView tvAbout, TextView tvVersion, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.btnSwitch = btnSwitch;
    this.containerProfile = containerProfile;
    this.customService = customService;
    this.enterpriseText = enterpriseText;
    this.message = message;
    this.protocol = protocol;
    this.tvAbout = tvAbout;
    this.tvVersion = tvVersion;
    this.nameText = nameText;
  }

  public abstract void setMainActivity(@Nullable MainV1Activity mainActivity);

  @Nullable
  public MainV1Activity getMainActivity() {
    return mMainActivity;
  }

  @NonNull
  public static HomeDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The non-deprecated overloads pass DataBindingUtil's default component
   * instead.
   */
  @NonNull
  @Deprecated
  public static HomeDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the new views are added to parent. With false, parent only
    // supplies layout parameters.
    return ViewDataBinding.<HomeDrawerBinding>inflateInternal(inflater, R.layout.home_drawer, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static HomeDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeDrawerBinding>inflateInternal(inflater, R.layout.home_drawer, null, false, component);
  }

  public static HomeDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDrawerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated home_drawer layout.
    return (HomeDrawerBinding)ViewDataBinding.bind(component, view, R.layout.home_drawer);
  }
}
