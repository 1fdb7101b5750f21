/*
 * Concrete binding for the pay screen. From the activity it drives the shared click consumer of
 * btnAll and btnClear and the shared visibility of btnNextDay and btnCurrent. setActivity and
 * onFieldChange set dirty bits, and setActivity requests a rebind. executeBindings snapshots and
 * clears the bits under the lock, then recomputes only the outputs whose masks match the snapshot.
 */
package com.rendara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.rendara.R;
import com.rendara.ui.ddp.PayActivity;
import com.rendara.ui.widget.LightDDPAppBar;
import com.rendara.ui.widget.WxKeyboardView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.core.clicks.ClickConsumer;
import app.core.clicks.binding.ClickBindingAdapter;

public class ActivityPayBindingImpl extends ActivityPayBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only views referenced by id get slots here, 5 through 16; slots 1 to 4 are the four bound
    // buttons and slot 0 is the root.
    sViewsWithIds.put(R.id.app_bar, 5);
    sViewsWithIds.put(R.id.label1, 6);
    sViewsWithIds.put(R.id.iv_bank, 7);
    sViewsWithIds.put(R.id.tv_bank, 8);
    sViewsWithIds.put(R.id.tv_time, 9);
    sViewsWithIds.put(R.id.container, 10);
    sViewsWithIds.put(R.id.label2, 11);
    sViewsWithIds.put(R.id.rl_amount, 12);
    sViewsWithIds.put(R.id.tv_symbol, 13);
    sViewsWithIds.put(R.id.et_amount, 14);
    sViewsWithIds.put(R.id.tv_tip, 15);
    sViewsWithIds.put(R.id.keyboardView, 16);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the array size: slot 0 plus slots 1 through 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: field 0 is the observed activity.isShownPayType. Note that btnAll is
    // slot 4 and btnCurrent is slot 1, the reverse of their names.
    super(bindingComponent, root, 1
        , (LightDDPAppBar) bindings[5]
        , (MaterialButton) bindings[4]
        , (MaterialButton) bindings[3]
        , (MaterialButton) bindings[2]
        , (MaterialButton) bindings[1]
        , (FrameLayout) bindings[10]
        , (TextInputEditText) bindings[14]
        , (ImageView) bindings[7]
        , (WxKeyboardView) bindings[16]
        , (TextView) bindings[6]
        , (TextView) bindings[11]
        , (RelativeLayout) bindings[12]
        , (TextView) bindings[8]
        , (TextView) bindings[13]
        , (TextView) bindings[9]
        , (TextView) bindings[15]
        );
    // Only the root and the four bound buttons have their tags cleared; the id-only views are left
    // as they are.
    this.btnAll.setTag(null);
    this.btnClear.setTag(null);
    this.btnNextDay.setTag(null);
    this.btnCurrent.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, yet nothing is lost: 0x4 falls inside both the 0x7 and 0x6
        // masks, so the next pass recomputes every output.
        mDirtyFlags = 0x4L;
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
    if (com.rendara.BR.vm == variableId) {
      setActivity((PayActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable PayActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // Marks only the activity bit; 0x2 & 0x6 and 0x2 & 0x7 are both nonzero, so the next pass
      // re-reads call and isShownPayType.
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of BR.vm, the same id setVariable accepts, before scheduling the pass.
    notifyPropertyChanged(com.rendara.BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return markIsShownPayTypeDirty((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Sets 0x1 only for a BR._all notification; any other fieldId returns false and leaves the flags
   * untouched.
   */
  private boolean markIsShownPayTypeDirty(ObservableBoolean Activity_isShownPayType, int fieldId) {
    if (fieldId == com.rendara.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    int payTypeVisibility = 0;
    boolean activityIsShownPayTypeGet = false;
    ClickConsumer<View> activityOnClick = null;
    ObservableBoolean activityIsShownPayType = null;

    synchronized(this) {
      // Snapshotting and clearing under the lock means a bit set by another thread after this
      // point survives for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so both blocks below use the same activity even if setActivity runs during the
    // pass.
    PayActivity activity = this.activity;
    if ((dirtyFlags & 0x7L) != 0) {



        if (activity != null) {
            // read Activity.isShownPayType
            activityIsShownPayType = activity.isShownPayType;
        }
        // Registers slot 0 on the current ObservableBoolean and replaces any earlier one, so a
        // later change to it reaches onFieldChange. With a null value the slot observes nothing.
        updateRegistration(0, activityIsShownPayType);


        // A null activity or field leaves this false, so btnNextDay and btnCurrent become GONE.
        if (activityIsShownPayType != null) {
            // read Activity.isShownPayType.get()
            activityIsShownPayTypeGet = activityIsShownPayType.get();
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(activityIsShownPayTypeGet) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read Activity.isShownPayType.get() ? View.VISIBLE : View.GONE
        payTypeVisibility = ((activityIsShownPayTypeGet) ? (View.VISIBLE) : (View.GONE));
    }
    // Mask 0x6 excludes 0x1. When only isShownPayType changed (flags 0x1), 0x1 & 0x6 is 0 and the
    // clicks are not rebound, while 0x1 & 0x7 is 1 and visibility still updates.
    if ((dirtyFlags & 0x6L) != 0) {



        if (activity != null) {
            // read Activity.call
            activityOnClick = activity.call;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // A null activity leaves activityOnClick null, and that null is passed on to both buttons.
        ClickBindingAdapter.bindClick(this.btnAll, activityOnClick);
        ClickBindingAdapter.bindClick(this.btnClear, activityOnClick);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Both buttons always get the same value, so this binding cannot show one without the
        // other.
        this.btnNextDay.setVisibility(payTypeVisibility);
        this.btnCurrent.setVisibility(payTypeVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Activity.isShownPayType
      flag 1 (0x2L): Activity
      flag 2 (0x4L): null
    flag mapping end*/
}
