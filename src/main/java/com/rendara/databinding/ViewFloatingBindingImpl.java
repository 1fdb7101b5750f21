/*
 * Binds a view_floating root so that its two inner panels share the clickListener of the
 * FloatingView held as the binding variable. setFloatingView or setVariable stores the view, sets
 * bit 0 and requests a rebind, while invalidateAll sets bit 1. executeBindings takes and clears
 * both bits under the lock, then reads clickListener from the stored view. It passes that listener
 * to bindClick for both panels.
 */
package com.rendara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendara.R;

public class ViewFloatingBindingImpl extends ViewFloatingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the two TextViews are mapped by id, at slots 3 and 4. Slots 1 and 2 are the panels,
        // which are found by tag rather than id, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_person, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ViewFloatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, two panels and two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewFloatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after the panel fields are set, so the first pass finds them. With no FloatingView
        // yet, both panels get a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted, and other ids return false. A value that is not a FloatingView
        // fails the cast.
        if (com.rendara.BR.vm == variableId) {
            setFloatingView((com.rendara.ui.widget.fly.FloatingView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFloatingView(@Nullable com.rendara.ui.widget.fly.FloatingView FloatingView) {
        this.mFloatingView = FloatingView;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the same
            // field during the rebind pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.rendara.BR.vm);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied before being zeroed. A setter call made during the pass
            // therefore sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.rendara.ui.widget.fly.FloatingView floatingView = mFloatingView;
        app.core.clicks.ClickConsumer<android.view.View> floatingViewClickListener = null;

        // The mask 0x3 matches either bit: the flags are 0x1 after setFloatingView and 0x2 after
        // invalidateAll. A null floatingView leaves the listener null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (floatingView != null) {
                    // read floatingView.clickListener
                    floatingViewClickListener = floatingView.clickListener;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            app.core.clicks.binding.ClickBindingAdapter.bindClick(this.mboundView1, floatingViewClickListener);
            app.core.clicks.binding.ClickBindingAdapter.bindClick(this.mboundView2, floatingViewClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mFloatingView
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
