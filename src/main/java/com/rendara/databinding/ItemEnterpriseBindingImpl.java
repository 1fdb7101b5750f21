/*
 * Shows an Enterprise's enterpriseName in the nameText TextView of a ConstraintLayout item.
 * setEnterprise and invalidateAll each set a bit in mDirtyFlags under the object lock and request
 * a rebind. executeBindings later takes and clears those bits, and if either bit was set it pushes
 * the name into nameText. The flag field starts with every bit set, and the constructor replaces
 * that with the invalidate bit before the first pass.
 */
package com.rendara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemEnterpriseBindingImpl extends ItemEnterpriseBinding  {

    /**
     * Null, so mapBindings has no included layouts to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEnterpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are filled by walking the tree from root. Slot 0 is the root ConstraintLayout
        // and slot 1 is the name TextView. sViewsWithIds is null, so only tagged views are found,
        // not views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 becomes the base class's nameText. The 0 means no observed local fields, which is why
     * onFieldChange has nothing to handle.
     */
    private ItemEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        // Records this binding on the root view, so the library can find it again for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending enterprise bit is replaced. The next
                // pass still reads the current mEnterprise, because executeBindings treats 0x2 and
                // 0x1 alike.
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
        // Only the BR.item id is accepted, and its value is cast to Enterprise. Any other id
        // leaves the binding untouched and returns false.
        if (com.rendara.BR.item == variableId) {
            setEnterprise((com.rendara.model.res.Enterprise) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnterprise(@Nullable com.rendara.model.res.Enterprise Enterprise) {
        this.mEnterprise = Enterprise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.rendara.BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setEnterprise that arrives
        // mid-pass sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rendara.model.res.Enterprise enterprise = mEnterprise;
        java.lang.String enterpriseEnterpriseName = null;

        // Mask 0x3 covers both bits. After setEnterprise alone the flags are 0x1, and after
        // invalidateAll they are 0x2; both give a non-zero result here.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no enterprise bound, the name stays null and null is still passed to
                // setText below.
                if (enterprise != null) {
                    // read enterprise.enterpriseName
                    enterpriseEnterpriseName = enterprise.enterpriseName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, enterpriseEnterpriseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enterprise
        flag 1 (0x2L): null
    flag mapping end*/
}
