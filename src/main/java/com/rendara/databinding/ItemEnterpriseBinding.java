/*
 * Declares the single name text view and the bindable Enterprise for the item_enterprise layout;
 * setEnterprise is left to a subclass. The inflate and bind overloads without a component supply
 * DataBindingUtil's default component. They then route to ViewDataBinding.inflateInternal or bind
 * with R.layout.item_enterprise.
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
import com.rendara.model.res.Enterprise;

/**
 * nameText is final and set once from the view the subclass maps.
 */
public abstract class ItemEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  /**
   * Holds the value passed to setEnterprise. It stays null until that call.
   */
  @Bindable
  public Enterprise mEnterprise;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  public ItemEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  /**
   * Must store the enterprise and request a rebind so nameText updates.
   */
  public abstract void setEnterprise(@Nullable Enterprise enterprise);

  /**
   * Returns the last enterprise set, or null.
   */
  @Nullable
  public Enterprise getEnterprise() {
    return mEnterprise;
  }

  /**
   * With attachToRoot true, root must be non-null.
   */
  @NonNull
  public static ItemEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with this layout id.
    return ViewDataBinding.<ItemEnterpriseBinding>inflateInternal(inflater, R.layout.item_enterprise, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEnterpriseBinding>inflateInternal(inflater, R.layout.item_enterprise, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_enterprise layout. The result is cast to this
   * type.
   */
  public static ItemEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEnterpriseBinding)bind(component, view, R.layout.item_enterprise);
  }
}
