/*
 * Builds the activity_stop_service binding. mapBindings walks the tree under root, places each
 * captured view at the slot sViewsWithIds gives its id, and the private constructor casts those
 * slots into the app bar and pager the parent exposes. setVariable accepts only BR.vm and stores a
 * StopServiceActivity. The dirty flags start at all ones, are set to 0x1 by the constructor's
 * invalidateAll, and are cleared by executeBindings under the same lock.
 */
package com.rendara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendara.R;

public class ActivityStopServiceBindingImpl extends ActivityStopServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id app_bar maps to slot 1 and id viewPager to slot 2, matching the two casts below,
        // while slot 0 stays the root LinearLayout.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStopServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 covers root slot 0 plus slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityStopServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (com.rendara.ui.widget.LightDDPAppBar) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on the root for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock shared with executeBindings, so an invalidation is not lost
                // while a batch swaps the flags.
                mDirtyFlags = 0x1L;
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
        // For example, BR.vm with a StopServiceActivity stores it and returns true, while any
        // other id returns false with nothing stored; a wrong type throws ClassCastException at
        // the cast.
        if (com.rendara.BR.vm == variableId) {
            setStopServiceActivity((com.rendara.ui.mine.stop.StopServiceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStopServiceActivity(@Nullable com.rendara.ui.mine.stop.StopServiceActivity StopServiceActivity) {
        // Only stores the reference, which getStopServiceActivity returns.
        this.mStopServiceActivity = StopServiceActivity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step makes hasPendingBindings false
            // until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
