/*
 * Binds a ContractDialog's click listener to both buttons of dialog_contract. setContract, reached
 * directly or through setVariable with BR.vm, stores the contract, sets bit 0 of a lock-guarded
 * dirty mask and requests a rebind. When bit 0 or bit 1 is set, executeBindings snapshots and
 * clears the mask, reads contract.clickListener and passes it to ClickBindingAdapter.bindClick for
 * both buttons. invalidateAll, called from the constructor, sets bit 1, so the first pass runs
 * with or without a contract.
 */
package com.rendara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendara.R;

public class DialogContractBindingImpl extends DialogContractBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 6 come from ids and slots 0 to 2 (root and both buttons) have no entry here,
        // giving 7 slots in all.
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Subtitle (slot 6) is passed before title (slot 5) because the superclass constructor
        // lists subtitle first, so keep this order when editing.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Only the two buttons and the root have their tags cleared; the image, title and subtitle
        // are left as they are.
        this.button.setTag(null);
        this.secondButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask; a pending bit 0 is dropped, but bit 1 alone still passes
                // the 0x3 test.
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
        // variable id 2 is the contract dialog
        if (com.rendara.BR.vm == variableId) {
            // Throws ClassCastException if the object under this id is not a ContractDialog.
            setContract((com.rendara.ui.ddp.ContractDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContract(@Nullable com.rendara.ui.ddp.ContractDialog Contract) {
        // The contract is stored before the bit is set, so the pass that sees the bit reads it.
        this.contract = Contract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.rendara.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A changed clickListener inside the same contract is not observed; call setContract again
        // or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter call during the pass schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rendara.ui.ddp.ContractDialog contract = this.contract;
        app.core.clicks.ClickConsumer<android.view.View> contractClickListener = null;

        // Runs for a new contract (0x1) or a full invalidate (0x2); for example, setContract right
        // after construction leaves 0x3, and 0x3 & 0x3 = 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a contract, both buttons receive a null listener.
                if (contract != null) {
                    // read contract.clickListener
                    contractClickListener = contract.clickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener serves both buttons, so any difference in how they are handled has to
            // come from inside the listener.
            app.core.clicks.binding.ClickBindingAdapter.bindClick(this.button, contractClickListener);
            app.core.clicks.binding.ClickBindingAdapter.bindClick(this.secondButton, contractClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contract
        flag 1 (0x2L): null
    flag mapping end*/
}
