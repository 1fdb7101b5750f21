/*
 * Holds typed references to the activity_record_detail views (app bar, call button, status icon,
 * refresh layout and three text views) and two bindable variables, a Record and a
 * RecordDetailActivity. The static inflate and bind helpers pass the layout id to ViewDataBinding
 * to build the concrete subclass. That subclass implements both abstract setters and fills the
 * views from the variables.
 */
package com.rendara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendara.R;
import com.rendara.model.res.Record;
import com.rendara.ui.ddp.RecordDetailActivity;
import com.rendara.ui.widget.LightDDPAppBar;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final LightDDPAppBar appBar;

  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDetailStatus;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderType;

  /**
   * Record currently shown, exposed through getRecord. It is filled only through the subclass's
   * setRecord, which also marks it dirty.
   */
  @Bindable
  public Record mRecord;

  /**
   * Activity that supplies the call-button handler. It stays null until setDetailActivity is
   * called.
   */
  @Bindable
  public RecordDetailActivity mDetailActivity;

  /**
   * Parameter order differs from field order: refreshLayout comes before tvMoney, tvDetailStatus
   * and tvOrderType. The subclass must pass its slots in exactly this sequence, because the three
   * TextViews share a type and a swap would not fail the casts.
   */
  public ActivityRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LightDDPAppBar appBar, MaterialButton btnCall, ImageView ivStatus,
      SmartRefreshLayout refreshLayout, TextView tvMoney, TextView tvDetailStatus,
      TextView tvOrderType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnCall = btnCall;
    this.ivStatus = ivStatus;
    this.refreshLayout = refreshLayout;
    this.tvMoney = tvMoney;
    this.tvDetailStatus = tvDetailStatus;
    this.tvOrderType = tvOrderType;
  }

  /**
   * The implementation stores the record, sets its dirty bit and requests a rebind of the record's
   * text views.
   */
  public abstract void setRecord(@Nullable Record record);

  @Nullable
  public Record getRecord() {
    return mRecord;
  }

  public abstract void setDetailActivity(@Nullable RecordDetailActivity activity);

  @Nullable
  public RecordDetailActivity getDetailActivity() {
    return mDetailActivity;
  }

  @NonNull
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, using the given binding component instead of
   * the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordDetailBinding>inflateInternal(inflater, R.layout.activity_record_detail, null, false, component);
  }

  @NonNull
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordDetailBinding>inflateInternal(inflater, R.layout.activity_record_detail, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from activity_record_detail instead of inflating again.
   */
  public static ActivityRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecordDetailBinding)bind(component, view, R.layout.activity_record_detail);
  }
}
