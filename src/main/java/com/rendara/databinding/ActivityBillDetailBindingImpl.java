/*
 * Concrete binding for activity_bill_detail: mapBindings fills a four-slot array from the inflated
 * tree, and the private constructor casts the slots into the parent's fields. The parent
 * constructor takes its views in the order appBar, recyclerView, refreshLayout, so slots 1, 3, 2
 * are passed in that order. The BillDetailActivity variable is stored without marking anything
 * dirty, and executeBindings only resets the flags.
 */
package com.rendara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendara.R;
import com.rendara.ui.ddp.BillDetailActivity;
import com.rendara.ui.widget.DDPAppBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityBillDetailBindingImpl extends ActivityBillDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are independent of the parent's constructor order: refreshLayout is 2 and
        // recyclerView is 3. That is why the constructor passes bindings[3] before bindings[2].
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityBillDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 4 is the array size: slot 0 for the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBillDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (DDPAppBar) bindings[1]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the bit that invalidateAll owns. requestRebind then schedules a pass that
                // calls executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.vm, so callers can tell whether this layout declares the
        // variable.
        boolean variableSet = true;
        if (com.rendara.BR.vm == variableId) {
            setBillDetailActivity((BillDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBillDetailActivity(@Nullable BillDetailActivity BillDetailActivity) {
        this.mBillDetailActivity = BillDetailActivity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
