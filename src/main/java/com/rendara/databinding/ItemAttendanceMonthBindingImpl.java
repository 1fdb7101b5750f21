/*
 * Fills an attendance month row: item name and amount go into two text views, and needSeparator
 * decides whether the separator layout shows. The item comes through setItem or setVariable, which
 * raise bit 0x1; invalidateAll sets bit 0x2; no observable slots exist. executeBindings snapshots
 * and clears the flags under the lock. It reads the three values from the current item and writes
 * all three views in one branch. A null item yields null texts and a hidden separator.
 */
package com.rendara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAttendanceMonthBindingImpl extends ItemAttendanceMonthBinding {

    /**
     * No included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every mapped view is found by binding tag, with none by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    /**
     * Four slots: the root at 0, the separator at 1 and the two texts at 2 and 3.
     */
    public ItemAttendanceMonthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 0 observable slots, so field changes are never tracked here.
     */
    private ItemAttendanceMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]);
        // Clears the tags on all four views once they are held in fields.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.separatorLayout.setTag(null);
        this.itemNameText.setTag(null);
        this.amountText.setTag(null);
        // invalidateAll runs last so the first pass sees every view assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes 0x2, inside mask 0x3, forcing a full rewrite on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while either flag bit is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is accepted; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.rendara.BR.item == variableId) {
            setItem((com.rendara.model.AttendanceDayItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item, raises 0x1, notifies BR.item and schedules executeBindings.
     */
    @Override
    public void setItem(@Nullable com.rendara.model.AttendanceDayItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.rendara.BR.item);
        super.requestRebind();
    }

    /**
     * There are no observable slots, so this always reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All three views share mask 0x3, so any pending pass rewrites them all together.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setItem during binding leads to
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemName = null;
        int needSeparatorViewVISIBLEViewGONE = 0;
        boolean itemNeedSeparator = false;
        java.lang.String itemAmount = null;
        com.rendara.model.AttendanceDayItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // Values are read once per pass. Later edits to the item's fields need another
                // setItem to show.
                if (item != null) {
                    // read item.needSeparator
                    itemNeedSeparator = item.needSeparator;
                    // read item.itemName
                    itemItemName = item.itemName;
                    // read item.amount
                    itemAmount = item.amount;
                }


                // read item.needSeparator ? View.VISIBLE : View.GONE
                needSeparatorViewVISIBLEViewGONE = (itemNeedSeparator) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemNeedSeparator) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The separator's visibility and both texts are written in the same branch.
            this.separatorLayout.setVisibility(needSeparatorViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameText, itemItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, itemAmount);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): item.needSeparator is false
        flag 3 (0x8L): item.needSeparator is true
    flag mapping end*/
}
