/*
 * Concrete binding for activity_common_web. The public constructor has mapBindings collect the
 * root and the three id-mapped views into a four-slot array, and the private constructor casts
 * slots 1 to 3 into the app bar, progress indicator and web view. Because no layout expression
 * reads the CommonWebActivity variable, its setter only stores it and executeBindings only zeroes
 * mDirtyFlags.
 */
package com.rendara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendara.R;
import com.rendara.ui.base.CommonWebActivity;
import com.rendara.ui.widget.LightDDPAppBar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.smallbuer.jsbridge.core.BridgeWebView;

public class ActivityCommonWebBindingImpl extends ActivityCommonWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts as -1L so the binding counts as dirty from the outset. The constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityCommonWebBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCommonWebBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (LightDDPAppBar) bindings[1]
            , (LinearProgressIndicator) bindings[2]
            , (BridgeWebView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. Until that pass runs, hasPendingBindings returns true.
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
            // Read under the same lock that invalidateAll and executeBindings use when they write
            // the flags.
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
            setCommonWebActivity((CommonWebActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonWebActivity(@Nullable CommonWebActivity CommonWebActivity) {
        this.mCommonWebActivity = CommonWebActivity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding registers no observable fields, matching the local field count
        // of 0 passed to super.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, since there are no view updates to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
