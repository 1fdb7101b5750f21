/*
 * Concrete binding for activity_enterprise_choose whose binding pass binds the activity's call
 * handler as the click handler of leading and tvTrailing. mDirtyFlags uses bit 0x1 for the
 * activity variable, set by setEnterpriseChooseActivity, and bit 0x2 for invalidateAll.
 * executeBindings snapshots and clears the flags under the lock, then rebinds when either bit is
 * set. setVariable with BR.vm routes to the same setter, so both paths lead to the rebind.
 */
package com.rendara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendara.R;
import com.rendara.ui.launch.EnterpriseChooseActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.core.clicks.ClickConsumer;
import app.core.clicks.binding.ClickBindingAdapter;

public class ActivityEnterpriseChooseBindingImpl extends ActivityEnterpriseChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are the tagged buttons leading and tvTrailing; id-mapped views start at 3.
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityEnterpriseChooseBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 8 slots: 0 for the root, 1 for leading, 2 for tvTrailing, and 3 to 7 for the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEnterpriseChooseBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (TextInputEditText) bindings[5]
            , (ImageView) bindings[4]
            , (MaterialButton) bindings[1]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            , (MaterialButton) bindings[2]
            );
        // Clears the tags that mapBindings used to locate leading, the root and tvTrailing.
        this.leading.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTrailing.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules a pass. If the activity is still null then, both
        // buttons get a null handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        if (com.rendara.BR.vm == variableId) {
            setEnterpriseChooseActivity((EnterpriseChooseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnterpriseChooseActivity(@Nullable EnterpriseChooseActivity EnterpriseChooseActivity) {
        this.mEnterpriseChooseActivity = EnterpriseChooseActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that vm changed, then requestRebind schedules
        // executeBindings.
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
            // Copying and zeroing under one lock means a setter that runs during this pass sets
            // its bit afresh, and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnterpriseChooseActivity enterpriseChooseActivity = mEnterpriseChooseActivity;
        ClickConsumer<View> enterpriseChooseActivityCall = null;
        // 0x3 covers both bits. Trace: after construction only 0x2 is set, and 0x2 & 0x3 = 2, so
        // the buttons are bound even before any activity is set. After the setter runs, 0x1 is
        // added and the handler is read again.
        if ((dirtyFlags & 0x3L) != 0 && enterpriseChooseActivity != null) {
            enterpriseChooseActivityCall = enterpriseChooseActivity.call;
        }
        // Kept separate from the null check above, so setting the activity to null still pushes a
        // null handler to both buttons.
        if ((dirtyFlags & 0x3L) != 0) {
            // both switch buttons share the activity's click handler
            ClickBindingAdapter.bindClick(leading, enterpriseChooseActivityCall);
            ClickBindingAdapter.bindClick(tvTrailing, enterpriseChooseActivityCall);
        }
    }
}
