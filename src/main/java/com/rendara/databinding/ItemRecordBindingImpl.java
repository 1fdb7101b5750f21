/*
 * Shows four strings from a Record, namely money, status, time and order type, in four TextViews.
 * One of those TextViews is held only privately here, and a logo ImageView is also looked up. The
 * constructor maps six slots, clears the tags it matched and marks the binding dirty. setRecord
 * stores the record, sets flag 0x1 and requests a rebind. executeBindings takes the flags and, if
 * either bit is set, reads all four getters and pushes them into the views.
 */
package com.rendara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendara.R;

public class ItemRecordBindingImpl extends ItemRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the logo is found by id, in slot 5. Every other slot is found by its tag.
        sViewsWithIds.put(R.id.iv_logo, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This holds the money TextView from slot 4. It is not exposed on the base type, so it is
     * reachable only through the bindings that fill it.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the logo, 3 is status, 2 is time and 1 is order type. They are passed in the
        // base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The logo keeps its tag, because it was matched by id and not by tag.
        this.statusView.setTag(null);
        this.timeView.setTag(null);
        this.orderTypeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, but the next pass reads mRecord anyway.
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
        if (com.rendara.BR.item == variableId) {
            setRecord((com.rendara.model.res.Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.rendara.model.res.Record Record) {
        this.mRecord = Record;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rendara.model.res.Record record = mRecord;
        java.lang.String recordGetShownMoney = null;
        java.lang.String recordGetShownStatus = null;
        java.lang.String recordGetShownTime = null;
        java.lang.String recordGetShownOrderType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record skips all four getters, so each view is given null.
                if (record != null) {
                    // read record.getShownMoney()
                    recordGetShownMoney = record.getShownMoney();
                    // read record.getShownStatus()
                    recordGetShownStatus = record.getShownStatus();
                    // read record.getShownTime()
                    recordGetShownTime = record.getShownTime();
                    // read record.getShownOrderType()
                    recordGetShownOrderType = record.getShownOrderType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The money string goes to the private slot 4 view, and the other three go to the
            // public fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, recordGetShownMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, recordGetShownStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, recordGetShownTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTypeView, recordGetShownOrderType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
