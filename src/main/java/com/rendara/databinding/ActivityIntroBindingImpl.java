/*
 * Concrete binding for activity_intro with a two-bit dirty mask. setActivity sets 0x1 and
 * invalidateAll sets 0x2. On either bit, executeBindings binds the activity's call consumer to
 * mboundView4. No observable is registered, so onFieldChange never reports a change.
 */
package com.rendara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendara.R;

import app.core.clicks.binding.ClickBindingAdapter;

public class ActivityIntroBindingImpl extends ActivityIntroBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The app bar, title and content are found by id at indices 1 to 3. Index 4 comes from a
        // binding tag, and 0 is the root.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.tv_intro_title, 2);
        sViewsWithIds.put(R.id.tv_intro_content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;

    public ActivityIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 mapped views, root included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.rendara.ui.widget.LightDDPAppBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The customer-service button carries the tag binding_4.
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass binds the button, passing null until an activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while any dirty bit is set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of the bound activity
        if (com.rendara.BR.vm == variableId) {
            setActivity((com.rendara.ui.ddp.IntroActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.rendara.ui.ddp.IntroActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x1 makes the next pass re-read activity.call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.rendara.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, because with zero slots every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock, so bits set during this pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rendara.ui.ddp.IntroActivity activity = mActivity;
        app.core.clicks.ClickConsumer<android.view.View> activityCall = null;

        // Any bit rebinds the button. A null activity leaves activityCall null, and that null is
        // passed to bindClick as is.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // read activity.call
                activityCall = activity.call;
            }
            ClickBindingAdapter.bindClick(this.mboundView4, activityCall);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
