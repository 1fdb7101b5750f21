/*
 * Concrete binding for activity_login driven by a three-bit dirty mask. The mask gets 0x1 when
 * mIsFuncButtonEnable changes, 0x2 when setActivity runs and 0x4 from invalidateAll.
 * executeBindings clears the mask. On 0x2 or 0x4 it binds the activity's call consumer to btnSms,
 * btnPwdClear, btnMobileClear and mboundView4. On any bit it re-reads the observable field to
 * enable or disable mboundView4.
 */
package com.rendara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendara.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These five views have no binding tag and are found by id at indices 5 to 9. Indices 1 to
        // 4 come from binding tags, and 0 is the root.
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.et_mobile, 6);
        sViewsWithIds.put(R.id.et_pwd, 7);
        sViewsWithIds.put(R.id.btn_agree, 8);
        sViewsWithIds.put(R.id.tv_protocol, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 mapped views, root included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 tracks activity.mIsFuncButtonEnable.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.rendara.ui.widget.LightDDPAppBar) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnMobileClear.setTag(null);
        this.btnSms.setTag(null);
        this.btnPwdClear.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        // Binding tags are cleared once the views are mapped.
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass binds the clicks and the enabled state even before an
        // activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x4 alone already passes both the 0x6 and 0x7
                // tests.
                mDirtyFlags = 0x4L;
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
        // Only BR.vm is accepted, cast to LoginActivity. Any other id returns false and changes
        // nothing.
        if (com.rendara.BR.vm == variableId) {
            setActivity((com.rendara.ui.launch.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.rendara.ui.launch.LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x2 makes the next pass re-read call and the observable field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.rendara.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registration, made in executeBindings.
            case 0 :
                return onChangeActivityMIsFuncButtonEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityMIsFuncButtonEnable(androidx.databinding.ObservableField<java.lang.Boolean> ActivityMIsFuncButtonEnable, int fieldId) {
        // ObservableField announces a new value with fieldId 0 (BR._all). Any other id is ignored
        // and returns false.
        if (fieldId == com.rendara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied, then cleared under the lock, so a change during this pass sets bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rendara.ui.launch.LoginActivity activity = mActivity;
        app.core.clicks.ClickConsumer<android.view.View> activityCall = null;
        androidx.databinding.ObservableField<java.lang.Boolean> activityMIsFuncButtonEnable = null;
        java.lang.Boolean activityMIsFuncButtonEnableGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivityMIsFuncButtonEnableGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // Worked case: mIsFuncButtonEnable alone changes, giving 0x1. Since 0x1 & 0x6 is 0,
            // call is neither read nor rebound. Since 0x1 & 0x7 is 1, mboundView4's enabled state
            // is refreshed.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (activity != null) {
                        // read activity.call
                        activityCall = activity.call;
                    }
            }

                if (activity != null) {
                    // read activity.mIsFuncButtonEnable
                    activityMIsFuncButtonEnable = activity.mIsFuncButtonEnable;
                }
                // Re-registers slot 0 on every pass, so a replaced field is tracked; a null field
                // unregisters it.
                updateRegistration(0, activityMIsFuncButtonEnable);


                // A null activity, field or value reaches ViewDataBinding.safeUnbox as null and
                // becomes false, which disables mboundView4.
                if (activityMIsFuncButtonEnable != null) {
                    // read activity.mIsFuncButtonEnable.get()
                    activityMIsFuncButtonEnableGet = activityMIsFuncButtonEnable.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(activity.mIsFuncButtonEnable.get())
                androidxDatabindingViewDataBindingSafeUnboxActivityMIsFuncButtonEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(activityMIsFuncButtonEnableGet);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            app.core.clicks.binding.ClickBindingAdapter.bindClick(this.btnSms, activityCall);
            app.core.clicks.binding.ClickBindingAdapter.bindClick(this.btnPwdClear, activityCall);
            app.core.clicks.binding.ClickBindingAdapter.bindClick(this.btnMobileClear, activityCall);
            // One consumer serves all four buttons, and null is passed when no activity is set.
            app.core.clicks.binding.ClickBindingAdapter.bindClick(this.mboundView4, activityCall);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView4.setEnabled(androidxDatabindingViewDataBindingSafeUnboxActivityMIsFuncButtonEnableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.mIsFuncButtonEnable
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
