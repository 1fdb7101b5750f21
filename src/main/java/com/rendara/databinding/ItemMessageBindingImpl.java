/*
 * Shows a Message's createTime, shown title and shown type in three TextViews, and also keeps a
 * line view and an arrow ImageView. The constructor finds six views by walking the root, some by
 * tag and two by id, and then marks everything dirty. setMessage stores the message, sets flag 0x1
 * and requests a rebind. executeBindings takes the flags and, if either bit is set, copies the
 * three strings into their views.
 */
package com.rendara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendara.R;

public class ItemMessageBindingImpl extends ItemMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the line and arrow ids to slots 4 and 5, so mapBindings finds those two views by id
        // rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.arrow, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed out as follows: 5 is arrow, 4 is line, 3 is time, 1 is title and 2 is
        // type. The base constructor takes them in its own parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the views found by tag have their tags cleared. Line and arrow were found by id, so
        // they are left alone.
        this.mboundView0.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        this.typeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This uses the same invalidate bit 0x2 that executeBindings' 0x3 mask accepts.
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
            setMessage((com.rendara.model.res.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.rendara.model.res.Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.item are told about the new message before the rebind is
        // requested.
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
            // The flags are read and reset together, so any change made after this point is saved
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rendara.model.res.Message message = mMessage;
        java.lang.String messageCreateTime = null;
        java.lang.String messageGetShownTitle = null;
        java.lang.String messageGetShownType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All three getters run only for a non-null message. Otherwise all three views get
                // null.
                if (message != null) {
                    // read message.createTime
                    messageCreateTime = message.createTime;
                    // read message.getShownTitle()
                    messageGetShownTitle = message.getShownTitle();
                    // read message.getShownType()
                    messageGetShownType = message.getShownType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are set together, even when only one of the strings changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, messageCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, messageGetShownTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, messageGetShownType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
