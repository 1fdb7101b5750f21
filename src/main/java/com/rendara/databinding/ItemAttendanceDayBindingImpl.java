/*
 * Fills three text views of an attendance-day row from the AttendanceDayItem set through setItem
 * or setVariable. No observable fields are registered (count 0), so only setItem or invalidateAll
 * marks the binding dirty, and onFieldChange never reports a change. executeBindings snapshots and
 * clears the flags under the lock. It then reads itemName, subName and amount from the current
 * item and writes all three texts together. A null item writes null to each.
 */
package com.rendara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendara.R;

public class ItemAttendanceDayBindingImpl extends ItemAttendanceDayBinding {

    /**
     * No included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * iv_logo is the one view found by id rather than by tag, placed in slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    /**
     * Five slots: the root at 0, the three text views at 1 to 3, and the logo at 4.
     */
    public ItemAttendanceDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 0 observable slots to the base. The logo is handed up but never written by
     * executeBindings.
     */
    private ItemAttendanceDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]);
        // Tags are cleared on the root and the three text views after mapping.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.itemNameText.setTag(null);
        this.amountText.setTag(null);
        this.subNameText.setTag(null);
        // invalidateAll comes last so the first pass sees every field set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the invalidate-all bit. It falls inside mask 0x3, so the next pass writes every text.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while either flag bit is still unprocessed.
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
     * Only BR.item is accepted; any other id returns false.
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
     * Stores the item, raises bit 0x1, notifies BR.item listeners and schedules executeBindings.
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
     * There are no observable slots, so nothing ever reports a field change here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Both bits map to mask 0x3, so any pending pass rewrites all three texts. Example: after
     * setItem, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so itemName, amount and subName are
     * copied into their views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together, so a setItem during binding schedules a new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rendara.model.AttendanceDayItem item = mItem;
        java.lang.String amountStr = null;
        java.lang.String itemItemName = null;
        java.lang.String subNameStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Fields are read once per pass. Edits to the item's fields show only after
                // another setItem or invalidateAll.
                if (item != null) {
                    // read item.subName
                    subNameStr = item.subName;
                    // read item.itemName
                    itemItemName = item.itemName;
                    // read item.amount
                    amountStr = item.amount;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameText, itemItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subNameText, subNameStr);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
