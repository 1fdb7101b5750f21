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

/**
 * Binding for the home_drawer layout: a MainV1Activity variable plus its id'd views.
 */
public abstract class HomeDrawerBinding extends ViewDataBinding {
  @Bindable
  public MainV1Activity mMainActivity;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RelativeLayout drawerContainer;

  @NonNull
  public final TextView drawerTitleText;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView versionText;

  /**
   * Views are assigned by position. Several share a type (RelativeLayout, TextView), so passing
   * them out of order would bind the wrong view without failing a cast.
   */
  public HomeDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionBar, MaterialButton actionButton, ConstraintLayout container,
      RelativeLayout drawerContainer, TextView drawerTitleText, RelativeLayout footer,
      RelativeLayout layout, TextView nameText, TextView phoneText, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionButton = actionButton;
    this.container = container;
    this.drawerContainer = drawerContainer;
    this.drawerTitleText = drawerTitleText;
    this.footer = footer;
    this.layout = layout;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.versionText = versionText;
  }

  /**
   * Abstract: whether the value triggers a rebind is left to the subclass.
   */
  public abstract void setMainActivity(@Nullable MainV1Activity mainActivity);

  @Nullable
  public MainV1Activity getMainActivity() {
    // Null until setMainActivity is called.
    return mMainActivity;
  }

  @NonNull
  public static HomeDrawerBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeDrawerBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateLayoutWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDrawerBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the view is added to parent. With false, parent only supplies
    // layout params.
    return (HomeDrawerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_drawer, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static HomeDrawerBinding inflateLayoutWithoutParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HomeDrawerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_drawer, null, false, component);
  }

  /**
   * Binds a view already inflated from home_drawer, using the default component.
   */
  public static HomeDrawerBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDrawerBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (HomeDrawerBinding)ViewDataBinding.bind(component, view, R.layout.home_drawer);
  }
}
