/*
 * Binds the pay-check layout to its activity by wiring the activity's click consumer to the
 * confirm button. A static table tells mapBindings which view ids go into which slots of the
 * bindings array, and the constructor hands those views to the superclass and schedules a first
 * bind. setActivity and invalidateAll set bits in mDirtyFlags under the instance lock and request
 * a rebind. executeBindings then takes and clears those bits and rebinds the click only when bit
 * 0x1 (activity) or 0x2 (full invalidate) was set. No observable fields are watched, so field
 * changes never cause a rebind.
 */
package com.rendara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendara.R;

import app.core.clicks.ClickConsumer;
import app.core.clicks.binding.ClickBindingAdapter;

public class ActivityPayCheckBindingImpl extends ActivityPayCheckBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 15 are found by view id. Slots 0 and 1, the root layout and the confirm
        // button, are absent here and have their tags cleared in the constructor once mapBindings
        // has placed them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.tv_label, 5);
        sViewsWithIds.put(R.id.dot1, 6);
        sViewsWithIds.put(R.id.tv_target, 7);
        sViewsWithIds.put(R.id.tv_label2, 8);
        sViewsWithIds.put(R.id.dot2, 9);
        sViewsWithIds.put(R.id.tv_actual, 10);
        sViewsWithIds.put(R.id.tv_label3, 11);
        sViewsWithIds.put(R.id.container_bank, 12);
        sViewsWithIds.put(R.id.iv_bank, 13);
        sViewsWithIds.put(R.id.tv_bank_name, 14);
        sViewsWithIds.put(R.id.tv_bank_number, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPayCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array, one more than the highest slot (15) in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPayCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since this layout registers no observables. Each cast
        // picks a slot by the superclass constructor's parameter order, so changing either order
        // hands the wrong view to a field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.rendara.ui.widget.LightDDPAppBar) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // The tags were only needed for mapBindings to find these views. setRootTag then ties the
        // root to this binding.
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings always runs the click block, even if no
        // activity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones value left by the field initializer with
                // just the invalidate bit, and that bit is enough to run every block.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from setActivity or invalidateAll, counts as a pending
            // rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the layout variable BR.vm is accepted, and it is stored as the activity. Other ids
        // return false so the caller knows nothing was set. A value of the wrong type throws
        // ClassCastException at the cast.
        if (com.rendara.BR.vm == variableId) {
            setActivity((com.rendara.ui.ddp.PayCheckActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.rendara.ui.ddp.PayCheckActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2 from the constructor's invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on vm are notified first, then a rebind is scheduled to apply the new
        // activity.
        notifyPropertyChanged(com.rendara.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, because nothing is registered with updateRegistration here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a setActivity arriving mid-bind
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickConsumer<View> activityCall = null;
        com.rendara.ui.ddp.PayCheckActivity activity = this.activity;

        // 0x3 means the activity changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no activity the listener stays null, and null is handed to bindClick.
                if (activity != null) {
                    // read activity::call
                    activityCall = activity.call;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the read above, so activityCall is always freshly read
            // when used here.
            ClickBindingAdapter.bindClick(this.confirmButton, activityCall);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
