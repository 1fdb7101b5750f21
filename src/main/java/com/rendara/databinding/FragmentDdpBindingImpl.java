/*
 * Minimal binding for the ddp layout, where the root view is the SmartRefreshLayout. The
 * constructor maps a one-slot array, passes slot 0 to the parent as refreshLayout, clears its tag
 * and schedules a bind. With no binding expressions, the fragment setter only stores its argument,
 * and executeBindings only clears the dirty flags.
 */
package com.rendara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDdpBindingImpl extends FragmentDdpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the root is the only mapped view and takes slot 0 without an id entry.
        sViewsWithIds = null;
    }

    public FragmentDdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot: the refresh layout that is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentDdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // refreshLayout is the root here, so this clears the root's binding tag.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate bit, which executeBindings only clears.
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
        // Any id other than BR.vm returns false.
        boolean variableSet = true;
        // 2 is the variable id of the bound fragment
        if (com.rendara.BR.vm == variableId) {
            setDdpFragment((com.rendara.ui.ddp.DDPFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDdpFragment(@Nullable com.rendara.ui.ddp.DDPFragment DdpFragment) {
        // Stores the fragment without setting a dirty bit or requesting a rebind, because no view
        // reads it.
        this.mDdpFragment = DdpFragment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags, including their all-ones starting value, which is all a bind does
            // for this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
