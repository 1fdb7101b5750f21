/*
 * Binds the pay-result screen to its activity. Two ObservableInt fields of the activity, mStatus
 * and singleShow, are registered in local slots 0 and 1, and their changes set dirty bits 0x1 and
 * 0x2. setActivity sets 0x4 and invalidateAll sets 0x8. executeBindings takes and clears the flags
 * and rereads only the values whose masks are hit. It then shows the success tip when status is 2,
 * shows the fail tip whenever status is not 3, uses singleShow's raw int as the single layout's
 * visibility, and hands the activity's click consumer to the button.
 */
package com.rendara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendara.R;

import app.core.clicks.ClickConsumer;
import app.core.clicks.binding.ClickBindingAdapter;

public class ActivityPayResultBindingImpl extends ActivityPayResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 17 are found by id. Slots 0 to 4 (root, fail tip, success tip, single layout,
        // button) are not listed, and the constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.iv_status, 5);
        sViewsWithIds.put(R.id.ll_last, 6);
        sViewsWithIds.put(R.id.tv_last_label, 7);
        sViewsWithIds.put(R.id.tv_last_amount, 8);
        sViewsWithIds.put(R.id.ll_current, 9);
        sViewsWithIds.put(R.id.tv_current_label, 10);
        sViewsWithIds.put(R.id.tv_current_amount, 11);
        sViewsWithIds.put(R.id.tv_single_label, 12);
        sViewsWithIds.put(R.id.tv_single_amount, 13);
        sViewsWithIds.put(R.id.tv_detail, 14);
        sViewsWithIds.put(R.id.tv_status, 15);
        sViewsWithIds.put(R.id.tip, 16);
        sViewsWithIds.put(R.id.app_bar, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPayResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indices 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching updateRegistration slot 0 (status) and slot 1 (singleShow).
        super(bindingComponent, root, 2
            , (com.rendara.ui.widget.LightDDPAppBar) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        this.button.setTag(null);
        this.llSuccessTip.setTag(null);
        this.llSingle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llFailTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every block mask (0xd, 0xe, 0xc), so an invalidate rereads and
                // reapplies everything.
                mDirtyFlags = 0x8L;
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
            setActivity((com.rendara.ui.ddp.PayResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.rendara.ui.ddp.PayResultActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x4 is in all three masks, so a new activity rereads status, singleShow and call,
            // and re-registers both observables on the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.rendara.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is status and 1 is singleShow.
        // The casts rely on that pairing.
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onSingleShowChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onStatusChanged(androidx.databinding.ObservableInt mStatus, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the field dirty, and returning true tells the framework to
            // schedule a rebind. Other field ids return false.
            case com.rendara.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSingleShowChanged(androidx.databinding.ObservableInt singleShow, int fieldId) {
        switch (fieldId) {
            case com.rendara.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int successTipVisibility = 0;
        ClickConsumer<View> activityCall = null;
        int failTipVisibility = 0;
        com.rendara.ui.ddp.PayResultActivity activity = mActivity;
        androidx.databinding.ObservableInt singleShow = null;
        boolean statusInt2 = false;
        boolean statusInt3 = false;
        androidx.databinding.ObservableInt status = null;
        int singleVisibility = 0;
        int statusInt = 0;

        // 0xf is any of the four real flags; without one of them nothing below runs.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is status, activity or invalidate. A singleShow-only change skips the status
            // reads.
            if ((dirtyFlags & 0xdL) != 0) {
                if (activity != null) {
                    // read activity.mStatus
                    status = activity.mStatus;
                }
                // Moves slot 0 onto whatever ObservableInt the current activity holds, so a
                // replaced activity's old field no longer triggers rebinds.
                updateRegistration(0, status);

                // A null status leaves statusInt at 0. Since 0 is not 2 the success tip is GONE,
                // and since 0 is not 3 the fail tip is VISIBLE.
                if (status != null) {
                    // read activity.mStatus.get()
                    statusInt = status.get();
                }
                    // read statusInt == 2
                    statusInt2 = (statusInt) == (2);
                    // read statusInt != 3
                    statusInt3 = (statusInt) != (3);
                if((dirtyFlags & 0xdL) != 0) {
                    if(statusInt2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(statusInt3) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read statusInt == 2 ? View.VISIBLE : View.GONE
                    successTipVisibility = ((statusInt2) ? (View.VISIBLE) : (View.GONE));
                    // read statusInt != 3 ? View.VISIBLE : View.GONE
                    failTipVisibility = ((statusInt3) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe is singleShow, activity or invalidate.
            if ((dirtyFlags & 0xeL) != 0) {
                if (activity != null) {
                    // read activity.singleShow
                    singleShow = activity.singleShow;
                }
                // Registers slot 1 on the current singleShow, for the same reason as slot 0 above.
                updateRegistration(1, singleShow);

                // A null singleShow leaves the value at 0, which is View.VISIBLE.
                if (singleShow != null) {
                    // read activity.singleShow.get()
                    singleVisibility = singleShow.get();
                }
            }
        }
        // 0xc is activity or invalidate. Changes to the observables never touch the click binding.
        if ((dirtyFlags & 0xcL) != 0) {



                if (activity != null) {
                    // read activity::call
                    activityCall = activity.call;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no activity, null is passed here, as on the pay-check screen.
            ClickBindingAdapter.bindClick(this.button, activityCall);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Worked values: status 2 shows both tips, because 2 is also not 3. Status 3 hides
            // both. Status 1 shows only the fail tip.
            this.llSuccessTip.setVisibility(successTipVisibility);
            this.llFailTip.setVisibility(failTipVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int is used as a visibility constant as is, so the activity must store View
            // values in singleShow: 0 shows the layout, 8 (GONE) removes it.
            this.llSingle.setVisibility(singleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): singleShow
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
        flag 4 (0x10L): statusInt != 3 ? VISIBLE : GONE
        flag 5 (0x20L): statusInt != 3 ? VISIBLE : GONE
        flag 6 (0x40L): statusInt == 2 ? VISIBLE : GONE
        flag 7 (0x80L): statusInt == 2 ? VISIBLE : GONE
    flag mapping end*/
}
