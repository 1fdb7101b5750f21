/*
 * Abstract binding for the fragment_ddp layout. It exposes the SmartRefreshLayout as refreshLayout
 * and holds a bindable DDPFragment slot. The static inflate and bind overloads all reach
 * ViewDataBinding with R.layout.fragment_ddp, so the concrete subclass is constructed from that
 * layout.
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
import com.rendara.ui.ddp.DDPFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDdpBinding extends ViewDataBinding {


  /**
   * In the subclass this is the layout's root view itself, taken from slot 0.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written only through the subclass setter in the shown code, which just stores it.
   */
  @Bindable
  public DDPFragment mDdpFragment;

  /**
   * Takes the refresh layout as its only view, passed from slot 0.
   */
  public FragmentDdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setDdpFragment(@Nullable DDPFragment ddpFragment);

  @Nullable
  public DDPFragment getDdpFragment() {
    return mDdpFragment;
  }

  @NonNull
  public static FragmentDdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDdpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDdpBinding bind(@NonNull View view) {
    // Binds an existing view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding uses the layout id to build the matching binding.
    return ViewDataBinding.<FragmentDdpBinding>inflateInternal(inflater, R.layout.fragment_ddp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDdpBinding>inflateInternal(inflater, R.layout.fragment_ddp, null, false, component);
  }

  @Deprecated
  public static FragmentDdpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_ddp.
    return (FragmentDdpBinding)bind(component, view, R.layout.fragment_ddp);
  }
}
