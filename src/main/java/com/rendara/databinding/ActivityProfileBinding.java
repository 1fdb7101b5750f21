/*
 * Abstract base binding for the activity_profile layout. It holds final references to the app bar,
 * buttons, refresh layout, setting rows and version views, plus the bindable profile activity.
 * Static factories inflate or bind through ViewDataBinding with R.layout.activity_profile. A
 * concrete subclass passes the views in and implements setActivity.
 */
package com.rendara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rendara.ui.mine.ProfileActivity;
import com.rendara.ui.widget.LightDDPAppBar;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final LightDDPAppBar appBar;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final MaterialButton btnSecret;

  @NonNull
  public final MaterialButton btnStopService;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout layoutProtocol;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutAbout;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvNewVersionDot;

  /**
   * Set only through setActivity in the subclass, read by getActivity and during rebinding.
   */
  @Bindable
  public ProfileActivity mActivity;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers. The
   * views are stored in the order given, which the subclass must match.
   */
  public ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LightDDPAppBar appBar, MaterialButton btnLogout, MaterialButton btnSecret,
      MaterialButton btnStopService, SmartRefreshLayout refreshLayout, RelativeLayout layoutProtocol,
      RelativeLayout layoutHeader, RelativeLayout layoutAbout, TextView tvVersion,
      TextView tvNewVersionDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnLogout = btnLogout;
    this.btnSecret = btnSecret;
    this.btnStopService = btnStopService;
    this.refreshLayout = refreshLayout;
    this.layoutProtocol = layoutProtocol;
    this.layoutHeader = layoutHeader;
    this.layoutAbout = layoutAbout;
    this.tvVersion = tvVersion;
    this.tvNewVersionDot = tvNewVersionDot;
  }

  /**
   * The implementation stores the activity in mActivity and schedules a rebind, so views change on
   * the next executeBindings.
   */
  public abstract void setActivity(@Nullable ProfileActivity activity);

  @Nullable
  public ProfileActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, inflating detached with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect when root is non-null, per LayoutInflater.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates activity_profile and returns the binding created for that layout, with the generic
    // return inferred as this type.
    return ViewDataBinding.inflateInternal(inflater, com.rendara.R.layout.activity_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must place the returned root.
    return ViewDataBinding.inflateInternal(inflater, com.rendara.R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws if the view came from a layout whose binding is of another type.
    return (ActivityProfileBinding)bind(component, view, com.rendara.R.layout.activity_profile);
  }
}
