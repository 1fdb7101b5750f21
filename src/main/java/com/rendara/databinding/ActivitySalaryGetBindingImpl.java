/*
 * Connects the GetSalaryActivity's call handler to three buttons of the salary screen and maps 22
 * view slots into the superclass fields. setSalaryActivity stores the activity, sets dirty bit
 * 0x1, notifies listeners and requests a rebind. executeBindings then copies and clears the flags
 * under the lock. If bit 0x1 or the full-invalidate bit 0x2 is set, it reads the handler and binds
 * it to btnLater, btnMobileClear and btnNow. The remaining views are only held, not bound.
 */
package com.rendara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendara.R;
import com.rendara.ui.ddp.GetSalaryActivity;

import app.core.clicks.ClickConsumer;
import app.core.clicks.binding.ClickBindingAdapter;

public class ActivitySalaryGetBindingImpl extends ActivitySalaryGetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 21 are located by id. Slots 0 to 3 hold the root and the three buttons that
    // receive click bindings.
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.app_bar, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.tv_balance, 7);
    sViewsWithIds.put(R.id.tv_label, 8);
    sViewsWithIds.put(R.id.rl_amount, 9);
    sViewsWithIds.put(R.id.et_mobile, 10);
    sViewsWithIds.put(R.id.group, 11);
    sViewsWithIds.put(R.id.btn_all, 12);
    sViewsWithIds.put(R.id.btn_a, 13);
    sViewsWithIds.put(R.id.group2, 14);
    sViewsWithIds.put(R.id.btn_b, 15);
    sViewsWithIds.put(R.id.btn_c, 16);
    sViewsWithIds.put(R.id.tv_label2, 17);
    sViewsWithIds.put(R.id.container_bank, 18);
    sViewsWithIds.put(R.id.iv_bank, 19);
    sViewsWithIds.put(R.id.tv_bank_name, 20);
    sViewsWithIds.put(R.id.tv_bank_number, 21);
  }

  public ActivitySalaryGetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 slots: the root, three bound buttons and eighteen id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivitySalaryGetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order must match the superclass parameters: btnLater is index 3, btnMobileClear is 1,
    // and btnNow is 2.
    super(bindingComponent, root, 0
        , (com.rendara.ui.widget.DDPAppBar) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[13]
        , (com.google.android.material.button.MaterialButton) bindings[12]
        , (com.google.android.material.button.MaterialButton) bindings[15]
        , (com.google.android.material.button.MaterialButton) bindings[16]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.ImageView) bindings[19]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[17]
        );
    // Tags are cleared only on the three bound buttons and the root. The id-located views keep
    // theirs.
    this.btnLater.setTag(null);
    this.btnMobileClear.setTag(null);
    this.btnNow.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies outside the activity bit 0x1 but inside the 0x3 mask, so a full invalidation
        // rebinds the buttons: 0x2 & 0x3 = 0x2.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.vm is recognised here. Any other id returns false, and a value that is not a
    // GetSalaryActivity fails the cast.
    if (com.rendara.BR.vm == variableId) {
      setSalaryActivity((com.rendara.ui.ddp.GetSalaryActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSalaryActivity(@Nullable GetSalaryActivity SalaryActivity) {
    this.mSalaryActivity = SalaryActivity;
    // Setting the bit under the lock keeps a change made during a running pass for the next pass
    // instead of losing it.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Informs property-change listeners on this binding that vm changed.
    notifyPropertyChanged(com.rendara.BR.vm);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copy and reset under the lock, so the pass works from the copy and new setter calls mark the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ClickConsumer<View> salaryActivityCall = null;
    // Read once into a local, so the null check and the field read use the same reference.
    com.rendara.ui.ddp.GetSalaryActivity salaryActivity = mSalaryActivity;

    // Mask 0x3 covers the activity bit 0x1 and the invalidate bit 0x2. For example, after
    // setSalaryActivity the word is 0x1, and 0x1 & 0x3 is nonzero.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null activity leaves the handler null, and that null is still passed to all
                // three buttons.
                if (salaryActivity != null) {
                    // read salaryActivity.call
                    salaryActivityCall = salaryActivity.call;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // One shared handler object is passed to each of the three buttons.
        ClickBindingAdapter.bindClick(this.btnLater, salaryActivityCall);
        ClickBindingAdapter.bindClick(this.btnMobileClear, salaryActivityCall);
        ClickBindingAdapter.bindClick(this.btnNow, salaryActivityCall);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): salaryActivity
    flag mapping end*/
}
