/*
 * Binds a keyboard layout of nineteen MaterialButtons inside a root LinearLayout and hands each
 * button to the superclass fields. A WxKeyboardView can be stored through setVariable or
 * setKeyboard, but nothing in this class reads it. Storing it sets no dirty bit, and
 * executeBindings only clears the flags, so no view is ever updated from it. The dirty flags only
 * record whether the initial pass has run.
 */
package com.rendara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendara.R;

public class LayoutKeyboardBindingImpl extends LayoutKeyboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.key_1, 1);
        sViewsWithIds.put(R.id.key_2, 2);
        sViewsWithIds.put(R.id.key_3, 3);
        sViewsWithIds.put(R.id.key_4, 4);
        sViewsWithIds.put(R.id.key_5, 5);
        sViewsWithIds.put(R.id.key_6, 6);
        sViewsWithIds.put(R.id.key_7, 7);
        sViewsWithIds.put(R.id.key_8, 8);
        sViewsWithIds.put(R.id.key_9, 9);
        sViewsWithIds.put(R.id.key_10, 10);
        sViewsWithIds.put(R.id.key_11, 11);
        sViewsWithIds.put(R.id.key_12, 12);
        sViewsWithIds.put(R.id.key_13, 13);
        sViewsWithIds.put(R.id.key_14, 14);
        sViewsWithIds.put(R.id.key_15, 15);
        sViewsWithIds.put(R.id.key_16, 16);
        sViewsWithIds.put(R.id.key_17, 17);
        sViewsWithIds.put(R.id.key_18, 18);
        sViewsWithIds.put(R.id.key_19, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutKeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: one root plus nineteen keys. If an id is absent from the inflated layout,
        // its slot stays null, and the cast passes null to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the numbering in sViewsWithIds. Changing the order on either side would
        // hand a button to the wrong field.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the initial pass as pending. The pass has nothing to bind, but it clears the flag
        // so that hasPendingBindings turns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use. The field starts at all ones until this call
                // narrows it.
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
        // Only BR.vm is recognised; every other id returns false.
        if (com.rendara.BR.vm == variableId) {
            setKeyboard((com.rendara.ui.widget.WxKeyboardView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyboard(@Nullable com.rendara.ui.widget.WxKeyboardView Keyboard) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so
        // hasPendingBindings is unaffected.
        this.mKeyboard = Keyboard;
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
            // Reading and zeroing under the lock is the whole pass. After it, hasPendingBindings
            // returns false.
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
