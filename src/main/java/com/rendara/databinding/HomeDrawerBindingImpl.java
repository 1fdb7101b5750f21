/*
 * Binds the home drawer layout to one MainV1Activity and keeps its profile container, enterprise
 * text, name text and new-version badge in step with it. The activity arrives through
 * setMainActivity or setVariable. Its three observable fields report changes through
 * onFieldChange, which sets one bit each in mDirtyFlags. executeBindings takes and clears those
 * bits under the object lock, rereads only the parts whose bits are set, moves its observers onto
 * the current field objects and writes the views. Every access to mDirtyFlags happens inside
 * synchronized(this), so changes arriving from other threads are merged rather than lost.
 */
package com.rendara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendara.R;

import app.core.clicks.ClickConsumer;
import app.core.clicks.binding.ClickBindingAdapter;

/**
 * Binds the drawer to one MainV1Activity. The container gets the click handler from call, the
 * enterprise text shows mEnterpriseField, the name text shows mNameField, and the badge visibility
 * follows mHasNewVersion.
 */
public class HomeDrawerBindingImpl extends HomeDrawerBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views found by id rather than by binding tag. Slots
     * 5 to 11 come from here; slots 0 to 4 are the tagged views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_switch, 5);
        sViewsWithIds.put(R.id.message, 6);
        sViewsWithIds.put(R.id.custom_service, 7);
        sViewsWithIds.put(R.id.protocol, 8);
        sViewsWithIds.put(R.id.about, 9);
        sViewsWithIds.put(R.id.tv_about, 10);
        sViewsWithIds.put(R.id.tv_version, 11);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Slot 4 of the binding array; this class alone holds it, and executeBindings drives its
     * visibility from mHasNewVersion.
     */
    @NonNull
    private final TextView newVersionBadge;

    /**
     * Sizes the binding array at 12, which covers slots 0 to 11: the five tagged views plus the
     * seven id-only entries above.
     */
    public HomeDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * The bindings array must come from mapBindings with the same slot layout, or the casts below
     * fail.
     */
    private HomeDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 declares three observable slots, matching ids 0, 1 and 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3,
                (RelativeLayout) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]);
        // Clears the binding tags now that the views are mapped to fields.
        this.containerProfile.setTag(null);
        this.enterpriseText.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.newVersionBadge = (android.widget.TextView) bindings[4];
        this.newVersionBadge.setTag(null);
        this.nameText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll runs last so the first
        // executeBindings sees every view field assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the value to 0x10 instead of OR-ing it in. Every mask in executeBindings includes 0x10,
     * so the next pass rewrites all four views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is still waiting for executeBindings.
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
     * Accepts only BR.vm and returns false for any other id so the caller can tell it was not
     * consumed. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.rendara.BR.vm == variableId) {
            setMainActivity((com.rendara.ui.MainV1Activity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the activity before raising bit 0x8 so the scheduled pass reads the new value. A null
     * activity is allowed and clears the bound views.
     */
    @Override
    public void setMainActivity(@Nullable com.rendara.ui.MainV1Activity MainActivity) {
        this.mMainActivity = MainActivity;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property listeners of BR.vm, then requestRebind schedules executeBindings.
        notifyPropertyChanged(com.rendara.BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is mEnterpriseField, 1 is
     * mHasNewVersion and 2 is mNameField. Unknown slots report no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEnterpriseField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeHasNewVersion((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEnterpriseField(androidx.databinding.ObservableField<java.lang.String> EnterpriseField, int fieldId) {
        // ObservableField and ObservableInt notify with BR._all on set. Only that id raises bit
        // 0x1, and any other id is ignored.
        if (fieldId == com.rendara.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as above, but raises bit 0x2 for the new-version value.
     */
    private boolean onChangeHasNewVersion(androidx.databinding.ObservableInt HasNewVersion, int fieldId) {
        if (fieldId == com.rendara.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule, raising bit 0x4 for the name value.
     */
    private boolean onChangeNameField(androidx.databinding.ObservableField<java.lang.String> NameField, int fieldId) {
        if (fieldId == com.rendara.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each view has its own mask: its source bit plus 0x8 for a new activity and 0x10 for
     * invalidate-all. Example: if only mEnterpriseField changed, dirtyFlags is 0x1. Then 0x1 &
     * 0x18 is 0, so the click handler is left alone; 0x1 & 0x19 is nonzero, so the enterprise text
     * is rewritten; the badge and name are skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen together under the lock. A change that lands while the
            // views are being written sets fresh bits and triggers another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String enterpriseFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> nameField = null;
        com.rendara.ui.MainV1Activity mainActivity = this.mMainActivity;
        int hasNewVersionGet = 0;
        androidx.databinding.ObservableInt hasNewVersion = null;
        androidx.databinding.ObservableField<java.lang.String> enterpriseField = null;
        ClickConsumer mainActivityCall = null;
        java.lang.String nameFieldGet = null;

        // 0x18 means invalidate-all or a new activity. The call field is a plain field, not an
        // observable, so it is reread only then.
        if ((dirtyFlags & 0x18L) != 0) {

            if (mainActivity != null) {
                // read mainActivity.call
                mainActivityCall = mainActivity.call;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            if (mainActivity != null) {
                // read mainActivity.mEnterpriseField
                enterpriseField = mainActivity.mEnterpriseField;
            }
            // Moves the slot-0 observer onto the current field object, or drops it when the value
            // is null, so later set calls on that field reach onFieldChange.
            updateRegistration(0, enterpriseField);

            if (enterpriseField != null) {
                // read mainActivity.mEnterpriseField.get()
                enterpriseFieldGet = enterpriseField.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            if (mainActivity != null) {
                // read mainActivity.mHasNewVersion
                hasNewVersion = mainActivity.mHasNewVersion;
            }
            // Same registration step for slot 1. With no activity or no field, hasNewVersionGet
            // stays 0.
            updateRegistration(1, hasNewVersion);

            if (hasNewVersion != null) {
                // read mainActivity.mHasNewVersion.get()
                hasNewVersionGet = hasNewVersion.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            if (mainActivity != null) {
                // read mainActivity.mNameField
                nameField = mainActivity.mNameField;
            }
            // Same registration step for slot 2, the name field.
            updateRegistration(2, nameField);

            if (nameField != null) {
                // read mainActivity.mNameField.get()
                nameFieldGet = nameField.get();
            }
        }
        // Observable-only changes (0x1, 0x2, 0x4) never reach this branch, so the click handler is
        // rebound only for a new activity or a full invalidate.
        if ((dirtyFlags & 0x18L) != 0) {

            // The handler may be null when no activity is bound.
            ClickBindingAdapter.bindClick(this.containerProfile, mainActivityCall);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enterpriseText, enterpriseFieldGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The int goes straight to setVisibility, so it must hold a View visibility constant.
            // When it stays 0, that equals View.VISIBLE.
            this.newVersionBadge.setVisibility(hasNewVersionGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null value from a missing activity or field is passed through as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameFieldGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainActivity.mEnterpriseField
        flag 1 (0x2L): mainActivity.mHasNewVersion
        flag 2 (0x4L): mainActivity.mNameField
        flag 3 (0x8L): mainActivity
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
