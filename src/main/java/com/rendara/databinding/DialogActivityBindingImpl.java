/*
 * Wires an ActivityDialog's click handler to the button and the image of dialog_activity.
 * setVariable or setDialog stores the dialog, sets bit 0 of a lock-guarded dirty mask and requests
 * a rebind. executeBindings then snapshots and clears the mask, reads dialog.clickHandler and
 * passes it to ClickBindingAdapter.bindClick for both views. invalidateAll, which the constructor
 * also calls, sets bit 1, so the first pass runs even before a dialog is supplied.
 */
package com.rendara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendara.R;

public class DialogActivityBindingImpl extends DialogActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the container is found by id, at slot 3; slots 0 to 2 have no entry here, hence 4
        // slots in mapBindings.
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared on the two clickable views and, below, on the root.
        this.button.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // variable id 2 is the dialog
        if (com.rendara.BR.vm == variableId) {
            // Throws ClassCastException if the object under this id is not an ActivityDialog.
            setDialog((com.rendara.ui.ddp.ActivityDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.rendara.ui.ddp.ActivityDialog Dialog) {
        // The dialog is stored before the bit is set, so the pass that sees the bit reads this
        // dialog.
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.rendara.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a new clickHandler inside the same dialog is not picked up
        // until setDialog or invalidateAll is called again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setDialog call during the pass sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rendara.ui.ddp.ActivityDialog dialog = this.dialog;
        app.core.clicks.ClickConsumer<android.view.View> dialogClickHandler = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no dialog, null is passed to bindClick for both views.
                if (dialog != null) {
                    // read dialog.clickHandler
                    dialogClickHandler = dialog.clickHandler;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The button and the image share one handler.
            app.core.clicks.binding.ClickBindingAdapter.bindClick(this.button, dialogClickHandler);
            app.core.clicks.binding.ClickBindingAdapter.bindClick(this.image, dialogClickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
