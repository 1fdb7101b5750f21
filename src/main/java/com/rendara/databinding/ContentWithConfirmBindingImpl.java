/*
 * Binds a withdrawal-confirmation layout to one WithdrawCommonBean. The bean arrives through
 * setVariable or setWithdrawCommonBean, which set a dirty bit and request a rebind.
 * executeBindings later copies the bean's shown fee, withdraw amount and actual-in text into three
 * TextViews. The only state shared between the setter and the binding pass is a long bit mask
 * guarded by the object's own lock: bit 0 marks a new bean and bit 1 marks a full invalidation.
 */
package com.rendara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendara.R;

public class ContentWithConfirmBindingImpl extends ContentWithConfirmBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings builds; slots 4 to 13 come from
     * these ids, and slots 0 to 3 have no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.label1, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.label2, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.label3, 10);
        sViewsWithIds.put(R.id.line3, 11);
        sViewsWithIds.put(R.id.btn_cancel, 12);
        sViewsWithIds.put(R.id.btn, 13);
    }

    public ContentWithConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, one past the highest index (13) used in the map and the
        // constructor, so adding a view means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ContentWithConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the number of observed local fields, which is why onFieldChange has no
        // cases; each cast must match the view type at that slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root and the three text views that receive bound values have their tags cleared
        // here.
        this.rootLayout.setTag(null);
        this.actualInText.setTag(null);
        this.withdrawAmountText.setTag(null);
        this.feeText.setTag(null);
        setRootTag(root);
        // Leaves bit 1 set, so the first binding pass fills the text views even if no bean is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the mask; a pending bean bit is dropped, but bit 1
                // alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 2 is the withdraw bean
        if (com.rendara.BR.vm == variableId) {
            // The cast throws ClassCastException if another type is passed under this id; null is
            // accepted and later yields null text in the three views.
            setWithdrawCommonBean((com.rendara.model.WithdrawCommonBean) variable);
        }
        else {
            // Any other id is reported as not set, so the caller can tell the variable is unknown
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWithdrawCommonBean(@Nullable com.rendara.model.WithdrawCommonBean Bean) {
        // The field is written before the dirty bit, so a pass that sees the bit also sees the new
        // bean.
        this.withdrawCommonBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under BR.vm, the same id setVariable accepts.
        notifyPropertyChanged(com.rendara.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false; only setter calls and
        // invalidateAll cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step, so a setter call during the pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rendara.model.WithdrawCommonBean withdrawCommonBean = this.withdrawCommonBean;
        java.lang.String shownActualIn = null;
        java.lang.CharSequence shownFee = null;
        java.lang.CharSequence shownWithdrawAmount = null;

        // Mask 0x3 covers a new bean (0x1) and a full invalidate (0x2); right after construction
        // the mask is 0x2, and 0x2 & 0x3 = 0x2, so the getters run if a bean exists.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no bean, the three locals stay null and the views below receive null text.
                if (withdrawCommonBean != null) {
                    // read withdrawCommonBean.shownFee
                    shownFee = withdrawCommonBean.getShownFee();
                    // read withdrawCommonBean.shownWithdrawAmount
                    shownWithdrawAmount = withdrawCommonBean.getShownWithdrawAmount();
                    // read withdrawCommonBean.shownActualIn
                    shownActualIn = withdrawCommonBean.getShownActualIn();
                }
        }
        // Uses the same test as above, so the views are updated exactly when the values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actualInText, shownActualIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawAmountText, shownWithdrawAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, shownFee);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withdrawCommonBean
        flag 1 (0x2L): null
    flag mapping end*/
}
