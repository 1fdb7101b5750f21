/*
 * Fills an attendance list-day row from an AttendanceDayItem. It writes five texts and shows or
 * hides a highlight layout from needHighlight. setItem or setVariable stores the item and raises
 * bit 0x1, and invalidateAll sets bit 0x2; no observable slots are registered. executeBindings
 * snapshots and clears the flags under the lock, then copies every value from the current item. A
 * null item writes null texts and hides the highlight.
 */
package com.rendara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendara.R;

public class ItemAttendanceListDayBindingImpl extends ItemAttendanceListDayBinding {

    /**
     * No included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * iv_logo sits in slot 6, the only view found by id. The other slots come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    /**
     * Seven slots: the root at 0, five tagged views at 1 to 5, and the logo at 6.
     */
    public ItemAttendanceListDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 0 observable slots to the base, so onFieldChange never sees changes.
     */
    private ItemAttendanceListDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]);
        // Clears the binding tags on the highlight layout, the root and the four text views after
        // mapping.
        this.highlightLayout.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.itemNameText.setTag(null);
        this.amountText.setTag(null);
        this.subNameText.setTag(null);
        this.incomeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes 0x2, which mask 0x3 covers, so the next pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is still waiting.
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
     * Only BR.item is handled; other ids return false.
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
     * Stores the item, raises bit 0x1, notifies BR.item and schedules a rebind.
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
     * No observable slots are registered, so nothing ever reports a change here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every view shares mask 0x3, so a pass triggered by setItem (0x1) or invalidateAll (0x2)
     * rewrites all six views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so bits set mid-pass lead to another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rendara.model.AttendanceDayItem item = mItem;
        java.lang.CharSequence incomeStrValueStr = null;
        java.lang.String amountStr = null;
        java.lang.String subNameStr = null;
        java.lang.String itemItemName = null;
        int needHighlightViewVISIBLEViewGONE = 0;
        boolean itemNeedHighlight = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: null texts and needHighlight
                // false.
                if (item != null) {
                    // read item.incomeStr
                    incomeStrValueStr = item.incomeStr;
                    // read item.amount
                    amountStr = item.amount;
                    // read item.subName
                    subNameStr = item.subName;
                    // read item.itemName
                    itemItemName = item.itemName;
                    // read item.needHighlight
                    itemNeedHighlight = item.needHighlight;
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(itemNeedHighlight) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read itemNeedHighlight ? View.VISIBLE : View.GONE
                needHighlightViewVISIBLEViewGONE = ((itemNeedHighlight) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is set before the texts, and all run in one branch so the row is never
            // half updated.
            this.highlightLayout.setVisibility(needHighlightViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameText, itemItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subNameText, subNameStr);
            // incomeStr is held as a CharSequence and passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeText, incomeStrValueStr);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): item.needHighlight is false
        flag 3 (0x8L): item.needHighlight is true
    flag mapping end*/
}
