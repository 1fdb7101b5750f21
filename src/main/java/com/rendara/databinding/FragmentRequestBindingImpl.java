/*
 * Concrete binding for fragment_request. It locates the views once and clears their lookup tags,
 * then on each rebind passes the fragment's clickHandler to the button through
 * ClickBindingAdapter.bindClick. Two dirty bits drive this: 0x1 is set when a fragment is
 * assigned, and 0x2 is set by invalidateAll. executeBindings takes and clears both under the lock,
 * then rebinds the button if either was set.
 */
package com.rendara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rendara.R;

import app.core.clicks.ClickConsumer;
import app.core.clicks.binding.ClickBindingAdapter;

public class FragmentRequestBindingImpl extends FragmentRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 9 hold views found by id and slot 0 is the root. Slot 1, the button, is
        // absent here, so it is found through its layout tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_1, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.tv3, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the tagged button and the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // The button's lookup tag is no longer needed once the button has been found.
        this.button.setTag(null);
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
        if (com.rendara.BR.vm == variableId) {
            setRequestFragment((com.rendara.ui.mine.stop.RequestFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequestFragment(@Nullable com.rendara.ui.mine.stop.RequestFragment RequestFragment) {
        this.mRequestFragment = RequestFragment;
        synchronized(this) {
            // Sets the fragment bit before requesting a rebind, so the scheduled executeBindings
            // sees 0x1 and rereads clickHandler.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the vm property learn that a new fragment was set.
        notifyPropertyChanged(com.rendara.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and then clears the flags under the lock. A setter that runs during
            // binding sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rendara.ui.mine.stop.RequestFragment requestFragment = mRequestFragment;
        ClickConsumer<View> handler = null;

        // Example: after setRequestFragment the flags are 0x1, and 0x1 & 0x3 is 1, so the handler
        // is read. A null fragment leaves handler null.
        if ((dirtyFlags & 0x3L) != 0) {





                if (requestFragment != null) {
                    // read requestFragment.clickHandler
                    handler = requestFragment.clickHandler;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The handler, null or not, is passed to the adapter whenever either bit was set.
            ClickBindingAdapter.bindClick(this.button, handler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requestFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
