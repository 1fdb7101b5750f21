/*
 * Connects a two-button dialog layout to a WithdrawBonusDialog so that both buttons share the
 * dialog's clickHandler. setDialog or setVariable stores the dialog, sets a dirty bit and asks for
 * a rebind. executeBindings later takes and clears the bits under the lock, reads clickHandler and
 * passes it to bindClick for each button. The dirty bits in mDirtyFlags are the only state shared
 * between the setter and the rebind pass.
 */
package com.rendara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogWithdrawBonusBindingImpl extends DialogWithdrawBonusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;

    public DialogWithdrawBonusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 holds the root LinearLayout and slots 1 and
        // 2 hold the two buttons. No ids are mapped because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogWithdrawBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called last so that the first pass runs even before any dialog is set. Both buttons then
        // get a null handler.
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
        // Only BR.vm is accepted, and any other id returns false. A value that is not a
        // WithdrawBonusDialog fails the cast.
        if (com.rendara.BR.vm == variableId) {
            setDialog((com.rendara.ui.ddp.WithdrawBonusDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.rendara.ui.ddp.WithdrawBonusDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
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
            // The flags are copied and then zeroed under the lock. A setDialog call made during
            // this pass therefore sets a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rendara.ui.ddp.WithdrawBonusDialog dialog = mDialog;
        app.core.clicks.ClickConsumer<android.view.View> dialogClickHandler = null;

        // The mask 0x3 covers both bits: the flags are 0x1 after setDialog and 0x2 after
        // invalidateAll, and either gives a non-zero result. With a null dialog the handler stays
        // null, and null is what gets bound.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dialog != null) {
                    // read dialog.clickHandler
                    dialogClickHandler = dialog.clickHandler;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            app.core.clicks.binding.ClickBindingAdapter.bindClick(this.mboundView1, dialogClickHandler);
            app.core.clicks.binding.ClickBindingAdapter.bindClick(this.mboundView2, dialogClickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mDialog
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
