/*
 * Binds the profile screen to its activity. Four observable fields of the activity are registered
 * in slots 0 to 3 and flag bits 0x1 to 0x8 on change: stop-service visibility, enterprise text,
 * new-version int and name text. setActivity sets 0x10 and invalidateAll sets 0x20.
 * executeBindings takes and clears the flags and rereads each observable whose mask is hit. It
 * then shows or hides the stop-service button, writes the name and enterprise texts into two
 * untyped TextViews, sets the dot's visibility from the raw int, and gives one click consumer to
 * five views.
 */
package com.rendara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendara.R;

import app.core.clicks.ClickConsumer;
import app.core.clicks.binding.ClickBindingAdapter;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 12 are found by id. Slots 0 to 8 are found by binding tag: root 0, name text
        // 1, layoutHeader 2, enterprise text 3, layoutAbout 4, layoutProtocol 5, tvNewVersionDot 6,
        // btnLogout 7, btnStopService 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.tv_version, 11);
        sViewsWithIds.put(R.id.btn_secret, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observable slot 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (com.rendara.ui.widget.LightDDPAppBar) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Tags of slots 0 to 8 served only to locate the views during mapBindings and are cleared
        // here. setRootTag then ties the root to this binding.
        this.btnLogout.setTag(null);
        this.btnStopService.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.layoutProtocol.setTag(null);
        this.layoutHeader.setTag(null);
        this.layoutAbout.setTag(null);
        this.tvNewVersionDot.setTag(null);
        setRootTag(root);
        // The 0x20 bit set here is in every block mask (0x31, 0x32, 0x34, 0x38, 0x30), so the
        // first bind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (com.rendara.BR.vm == variableId) {
            setActivity((com.rendara.ui.mine.ProfileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.rendara.ui.mine.ProfileActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x10 is also in every block mask, so a new activity rereads all four observables and
            // the click consumer.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.rendara.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id is the slot passed to updateRegistration: 0 stop-service visibility, 1
        // enterprise, 2 new version, 3 name. The casts rely on that pairing.
        switch (localFieldId) {
            case 0 :
                return onStopServiceVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onEnterpriseChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onHasNewVersionChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onStopServiceVisibleChanged(androidx.databinding.ObservableBoolean mIsStopServiceVisible, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the field dirty, and returning true requests a rebind. Other
            // field ids are ignored.
            case com.rendara.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEnterpriseChanged(androidx.databinding.ObservableField<java.lang.String> mEnterpriseField, int fieldId) {
        switch (fieldId) {
            case com.rendara.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHasNewVersionChanged(androidx.databinding.ObservableInt mHasNewVersion, int fieldId) {
        switch (fieldId) {
            case com.rendara.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> mNameField, int fieldId) {
        switch (fieldId) {
            case com.rendara.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mEnterpriseFieldGet = null;
        boolean mIsStopServiceVisibleGet = false;
        int btnStopServiceVisibility = 0;
        com.rendara.ui.mine.ProfileActivity activity = mActivity;
        androidx.databinding.ObservableField<java.lang.String> mEnterpriseField = null;
        androidx.databinding.ObservableBoolean mIsStopServiceVisible = null;
        androidx.databinding.ObservableInt mHasNewVersion = null;
        ClickConsumer<View> activityCall = null;
        java.lang.String mNameFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> mNameField = null;
        int mHasNewVersionGet = 0;

        // 0x3f is any of the six real flags.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is stop-service visibility, activity or invalidate.
            if ((dirtyFlags & 0x31L) != 0) {
                if (activity != null) {
                    // read activity.mIsStopServiceVisible
                    mIsStopServiceVisible = activity.mIsStopServiceVisible;
                }
                // Re-registers slot 0 on the current activity's field, so a replaced activity's
                // old field stops triggering rebinds.
                updateRegistration(0, mIsStopServiceVisible);

                // A null field leaves the value false, which hides the button with GONE.
                if (mIsStopServiceVisible != null) {
                    // read activity.mIsStopServiceVisible.get()
                    mIsStopServiceVisibleGet = mIsStopServiceVisible.get();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (mIsStopServiceVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read activity.mIsStopServiceVisible.get() ? View.VISIBLE : View.GONE
                    btnStopServiceVisibility = ((mIsStopServiceVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x32 is enterprise, activity or invalidate.
            if ((dirtyFlags & 0x32L) != 0) {
                if (activity != null) {
                    // read activity.mEnterpriseField
                    mEnterpriseField = activity.mEnterpriseField;
                }
                updateRegistration(1, mEnterpriseField);

                // A null field leaves the text null, and the adapter then clears the TextView.
                if (mEnterpriseField != null) {
                    // read activity.mEnterpriseField.get()
                    mEnterpriseFieldGet = mEnterpriseField.get();
                }
            }
            // 0x34 is new version, activity or invalidate.
            if ((dirtyFlags & 0x34L) != 0) {
                if (activity != null) {
                    // read activity.mHasNewVersion
                    mHasNewVersion = activity.mHasNewVersion;
                }
                updateRegistration(2, mHasNewVersion);

                // A null field leaves 0, which is View.VISIBLE, so the dot shows.
                if (mHasNewVersion != null) {
                    // read activity.mHasNewVersion.get()
                    mHasNewVersionGet = mHasNewVersion.get();
                }
            }
            // 0x38 is name, activity or invalidate.
            if ((dirtyFlags & 0x38L) != 0) {
                if (activity != null) {
                    // read activity.mNameField
                    mNameField = activity.mNameField;
                }
                updateRegistration(3, mNameField);

                if (mNameField != null) {
                    // read activity.mNameField.get()
                    mNameFieldGet = mNameField.get();
                }
            }
        }
        // 0x30 is activity or invalidate. Observable changes never rebind clicks.
        if ((dirtyFlags & 0x30L) != 0) {



                if (activity != null) {
                    // read activity::call
                    activityCall = activity.call;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The same consumer goes to all five views, and with no activity each of them receives
            // null.
            ClickBindingAdapter.bindClick(this.btnLogout, activityCall);
            ClickBindingAdapter.bindClick(this.btnStopService, activityCall);
            ClickBindingAdapter.bindClick(this.layoutProtocol, activityCall);
            ClickBindingAdapter.bindClick(this.layoutHeader, activityCall);
            ClickBindingAdapter.bindClick(this.layoutAbout, activityCall);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // True maps to VISIBLE and false to GONE, so a hidden button takes no layout space.
            this.btnStopService.setVisibility(btnStopServiceVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Writes the name into the untyped TextView at slot 1. The adapter skips the write
            // when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mNameFieldGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Writes the enterprise text into the untyped TextView at slot 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mEnterpriseFieldGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The int is applied as a visibility constant as is, so 0 shows the dot and 8 (GONE)
            // removes it.
            this.tvNewVersionDot.setVisibility(mHasNewVersionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mIsStopServiceVisible
        flag 1 (0x2L): mEnterpriseField
        flag 2 (0x4L): mHasNewVersion
        flag 3 (0x8L): mNameField
        flag 4 (0x10L): activity
        flag 5 (0x20L): null
        flag 6 (0x40L): mIsStopServiceVisible.get() ? VISIBLE : GONE
        flag 7 (0x80L): mIsStopServiceVisible.get() ? VISIBLE : GONE
    flag mapping end*/
}
