/*
 * Fills the record detail screen from a Record and a RecordDetailActivity. Each setter stores its
 * variable, sets its own dirty bit, notifies property listeners and asks for a rebind.
 * executeBindings then takes and clears the flags under the lock, reads only the inputs whose bits
 * are set, and writes them to the views. Record values go to ten text views and the activity's
 * call handler goes to the call button, so changing one variable leaves the other's views
 * untouched.
 */
package com.rendara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rendara.R;
import com.rendara.model.res.Record;
import com.rendara.ui.ddp.RecordDetailActivity;

import app.core.clicks.ClickConsumer;
import app.core.clicks.binding.ClickBindingAdapter;

public class ActivityRecordDetailBindingImpl extends ActivityRecordDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView10;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final TextView mboundView6;

  @NonNull
  private final TextView mboundView7;

  @NonNull
  private final TextView mboundView8;

  @NonNull
  private final TextView mboundView9;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Only the app bar, refresh layout and status icon are found by id, in slots 12 to 14. Slots 0
    // to 11 hold the root and the views that receive bound values.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 12);
    sViewsWithIds.put(R.id.refreshLayout, 13);
    sViewsWithIds.put(R.id.iv_status, 14);
  }

  public ActivityRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots: the root, eleven bound views and three id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 11 is the call button, and slots 1 to 3 feed tvMoney, tvDetailStatus and tvOrderType in
    // the superclass parameter order.
    super(bindingComponent, root, 0
        , (com.rendara.ui.widget.LightDDPAppBar) bindings[12]
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (android.widget.ImageView) bindings[14]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Tags are cleared only on the root and on the views that receive bound values. The id-only
    // views in slots 12 to 14 keep theirs.
    this.btnCall.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.tvMoney.setTag(null);
    this.tvDetailStatus.setTag(null);
    this.tvOrderType.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, so the first pass finds all views set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies outside both variable bits but inside both masks in executeBindings. A full
        // invalidation therefore rebinds everything, since 0x4 & 0x5 and 0x4 & 0x6 are both
        // nonzero.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.item carries the Record and BR.vm the activity. Any other id returns false, and a value
    // of the wrong type fails the cast.
    if (com.rendara.BR.item == variableId) {
      setRecord((com.rendara.model.res.Record) variable);
    }
    else if (com.rendara.BR.vm == variableId) {
      setDetailActivity((com.rendara.ui.ddp.RecordDetailActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRecord(@Nullable Record Record) {
    this.mRecord = Record;
    // The bit is set under the same lock that executeBindings uses. A change made while a pass is
    // running therefore survives for the next pass instead of being cleared.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change listeners on this binding that item changed, before the rebind is
    // requested.
    notifyPropertyChanged(com.rendara.BR.item);
    super.requestRebind();
  }

  @Override
  public void setDetailActivity(@Nullable RecordDetailActivity DetailActivity) {
    this.mDetailActivity = DetailActivity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.rendara.BR.vm);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copy and clear under the lock. This pass works from the copied word, while setter calls
    // arriving meanwhile set fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both variables are read into locals once, so each branch uses one consistent reference.
    com.rendara.model.res.Record record = mRecord;
    String shownTime = null;
    String shownDetailStatus = null;
    String orderCode = null;
    String bankName = null;
    com.rendara.ui.ddp.RecordDetailActivity detailActivity = mDetailActivity;
    java.lang.String shownMoney = null;
    java.lang.String shownFee = null;
    java.lang.String moneySource = null;
    ClickConsumer detailActivityCall = null;
    java.lang.String shownBankCard = null;
    java.lang.String shownOrderType = null;
    java.lang.String shownArrivalAmount = null;

    // 0x5 combines record's bit 0x1 with the full-invalidate bit 0x4. For example, after setRecord
    // alone the word is 0x1, so this test passes and the 0x6 test fails.
    if ((dirtyFlags & 0x5L) != 0) {



                // With a null record all ten strings stay null, and each text view is given null.
                if (record != null) {
                    // read record.shownFee
                    shownFee = record.getShownFee();
                    // read record.shownOrderType
                    shownOrderType = record.getShownOrderType();
                    // read record.shownArrivalAmount
                    shownArrivalAmount = record.getShownArrivalAmount();
                    // read record.bankName
                    bankName = record.bankName;
                    // read record.shownBankCard
                    shownBankCard = record.getShownBankCard();
                    // read record.shownDetailStatus
                    shownDetailStatus = record.getShownDetailStatus();
                    // read record.shownMoney
                    shownMoney = record.getShownMoney();
                    // read record.moneySource
                    moneySource = record.moneySource;
                    // read record.shownTime
                    shownTime = record.getShownTime();
                    // read record.orderCode
                    orderCode = record.orderCode;
                }
    }
    // 0x6 combines detailActivity's bit 0x2 with the full-invalidate bit 0x4.
    if ((dirtyFlags & 0x6L) != 0) {



            // A null activity leaves the handler null, and that null is still passed to bindClick.
            if (detailActivity != null) {
                // read detailActivity.call
                detailActivityCall = detailActivity.call;
            }
    }
    // The call button is rebound only when the activity changed or all bindings were invalidated.
    if ((dirtyFlags & 0x6L) != 0) {

        ClickBindingAdapter.bindClick(this.btnCall, detailActivityCall);
    }
    // All ten text views are rewritten together whenever bit 0x1 or 0x4 is set, even if only one
    // Record value differs.
    if ((dirtyFlags & 0x5L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView10, shownBankCard);
        TextViewBindingAdapter.setText(this.mboundView4, shownTime);
        TextViewBindingAdapter.setText(this.mboundView5, orderCode);
        TextViewBindingAdapter.setText(this.mboundView6, moneySource);
        TextViewBindingAdapter.setText(this.mboundView7, shownArrivalAmount);
        TextViewBindingAdapter.setText(this.mboundView8, shownFee);
        TextViewBindingAdapter.setText(this.mboundView9, bankName);
        TextViewBindingAdapter.setText(this.tvMoney, shownMoney);
        TextViewBindingAdapter.setText(this.tvDetailStatus, shownDetailStatus);
        TextViewBindingAdapter.setText(this.tvOrderType, shownOrderType);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): record
      flag 1 (0x2L): detailActivity
    flag mapping end*/
}
