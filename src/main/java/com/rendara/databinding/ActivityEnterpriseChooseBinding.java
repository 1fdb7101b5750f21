/*
 * Abstract data binding for activity_enterprise_choose. It gives typed access to its views and
 * holds the EnterpriseChooseActivity variable, which feeds a click binding. The views come from a
 * concrete subclass built by ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_enterprise_choose. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). After each setEnterpriseChooseActivity call, the next
 * binding pass reassigns both buttons' click handler from that activity.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rendara.R;
import com.rendara.ui.launch.EnterpriseChooseActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed access to activity_enterprise_choose: search box and icon, two MaterialButtons leading and
 * tvTrailing, refresh layout and list, plus the activity variable.
 */
public abstract class ActivityEnterpriseChooseBinding extends ViewDataBinding {
  /**
   * Typed as a plain ConstraintLayout, so code reaching the app bar through this field gets only
   * ConstraintLayout methods.
   */
  @NonNull
  public final ConstraintLayout appBar;

  /**
   * etContent and ivSearch are only id-mapped. No binding expression touches them, so the binding
   * itself never changes their state.
   */
  @NonNull
  public final TextInputEditText etContent;

  @NonNull
  public final ImageView ivSearch;

  /**
   * leading and tvTrailing carry no id mapping; they are reached as tagged views and get their
   * click handler from the activity.
   */
  @NonNull
  public final MaterialButton leading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Shares one handler with leading. Both buttons are rebound together in the same pass whenever
   * the variable is marked dirty.
   */
  @NonNull
  public final MaterialButton tvTrailing;

  /**
   * Read by executeBindings on each pass. If it is null when a pass runs, both buttons are bound
   * with a null handler.
   */
  @Bindable
  public EnterpriseChooseActivity mEnterpriseChooseActivity;

  public ActivityEnterpriseChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout appBar, TextInputEditText etContent,
      ImageView ivSearch, MaterialButton leading, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, MaterialButton tvTrailing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.etContent = etContent;
    this.ivSearch = ivSearch;
    this.leading = leading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTrailing = tvTrailing;
  }

  /**
   * The Impl marks the variable dirty and requests a rebind, so leading and tvTrailing get the new
   * click handler.
   */
  public abstract void setEnterpriseChooseActivity(
      @Nullable EnterpriseChooseActivity enterpriseChooseActivity);

  @Nullable
  public EnterpriseChooseActivity getEnterpriseChooseActivity() {
    return mEnterpriseChooseActivity;
  }

  /**
   * Inflates detached from any parent, through the component overload with parent null and
   * attachToParent false.
   */
  @NonNull
  public static ActivityEnterpriseChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnterpriseChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterpriseChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterpriseChooseBinding>inflateInternal(inflater, R.layout.activity_enterprise_choose, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEnterpriseChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterpriseChooseBinding>inflateInternal(inflater, R.layout.activity_enterprise_choose, null, false, component);
  }

  /**
   * Binds an existing root view of this layout. Until setEnterpriseChooseActivity is called, a
   * binding pass hands both buttons a null handler.
   */
  public static ActivityEnterpriseChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEnterpriseChooseBinding)bind(component, view, R.layout.activity_enterprise_choose);
  }
}
