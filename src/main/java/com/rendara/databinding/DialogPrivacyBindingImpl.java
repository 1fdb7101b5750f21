/*
 * Binds a root LinearLayout, two MaterialButtons and two TextViews found by id, and puts one click
 * handler from a PrivacyDialog on both buttons. The dialog arrives through setPrivacy, either
 * directly or via setVariable under BR.vm; setPrivacy stores it, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits and,
 * if either is set, reads privacy.clickHandler once and passes it to ClickBindingAdapter.bindClick
 * for both buttons. No observables are registered, so a later change to clickHandler on the same
 * dialog is only applied after another setPrivacy or invalidateAll.
 */
package com.rendara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendara.R;

public class DialogPrivacyBindingImpl extends DialogPrivacyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The buttons carry binding expressions, so mapBindings finds them by their binding tags
        // in slots 1 and 2. Only the two texts need ids, and they take slots 3 and 4.
        sViewsWithIds.put(R.id.tv_primary, 3);
        sViewsWithIds.put(R.id.tv_secondary, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The buttons' binding tags were needed only for mapping and are cleared once the fields
        // hold the buttons.
        this.button.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It falls inside the 0x3 mask, so the first pass
                // binds the handler even if setPrivacy was never called.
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
        // BR.vm is the only id accepted; any other id returns false, which tells the caller this
        // layout has no such variable.
        if (com.rendara.BR.vm == variableId) {
            setPrivacy((com.rendara.ui.ddp.PrivacyDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrivacy(@Nullable com.rendara.ui.ddp.PrivacyDialog Privacy) {
        this.privacy = Privacy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under BR.vm before scheduling the rebind that applies
        // the new handler.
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
            mDirtyFlags = 0;
        }
        com.rendara.ui.ddp.PrivacyDialog privacy = this.privacy;
        // Stays null when no dialog is set, so both buttons are then bound with a null handler.
        app.core.clicks.ClickConsumer<android.view.View> privacyClickHandler = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (privacy != null) {
                    // read privacy.clickHandler
                    privacyClickHandler = privacy.clickHandler;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            app.core.clicks.binding.ClickBindingAdapter.bindClick(this.button, privacyClickHandler);
            app.core.clicks.binding.ClickBindingAdapter.bindClick(this.secondButton, privacyClickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): privacy
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
