/*
 * Concrete binding for activity_main_v1 that maps its views, forwards state to an included
 * home_drawer binding, and copies values from the bound MainV1Activity into the views. Three kinds
 * of change set bits in mDirtyFlags: observable-field callbacks through onFieldChange,
 * setActivity, and invalidateAll. executeBindings takes and clears those bits, reads mTipField,
 * mGreetingField and call from the activity, and re-registers the two fields under local ids 0 and
 * 2. It updates only the views whose mask overlaps the taken bits, then runs the drawer's own
 * pending bindings. Methods touch mDirtyFlags only inside synchronized(this).
 */
package com.rendara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendara.R;
import com.rendara.ui.MainV1Activity;

import app.core.clicks.binding.ClickBindingAdapter;

public class ActivityMainV1BindingImpl extends ActivityMainV1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are sixteen binding slots. Slot 5, the LinearLayout kept as drawerContainer, holds
        // an include of R.layout.home_drawer, and that include's binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(5, 
            new String[] {"home_drawer"},
            new int[] {6},
            new int[] {R.layout.home_drawer});
        // These views are located by resource id into slots 7 through 15, leaving slots 0 to 6 to
        // be filled through tagged views and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawerLayout, 7);
        sViewsWithIds.put(R.id.iv_logo, 8);
        sViewsWithIds.put(R.id.tv_balance, 9);
        sViewsWithIds.put(R.id.tv_label, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.holder_1, 12);
        sViewsWithIds.put(R.id.holder_2, 13);
        sViewsWithIds.put(R.id.app_bar, 14);
        sViewsWithIds.put(R.id.navigationView, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout drawerContainer;

    public ActivityMainV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 16-slot array indexed as the static block sets up, and the private
        // constructor casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMainV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable ids and matches cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.rendara.ui.widget.LightDDPAppBar) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (com.rendara.databinding.HomeDrawerBinding) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.navigation.NavigationView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Views located through binding tags have those tags cleared once they are mapped.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // This registers homeDrawer as a child of this binding.
        setContainedBinding(this.homeDrawer);
        this.drawerContainer = (android.widget.LinearLayout) bindings[5];
        this.drawerContainer.setTag(null);
        this.refreshLayout.setTag(null);
        this.greetingText.setTag(null);
        this.tipText.setTag(null);
        // This stores the binding on root, so a later bind or DataBindingUtil.getBinding on the
        // same view returns this instance.
        setRootTag(root);
        // It runs after the field initializer, so it replaces the all-ones initial mDirtyFlags
        // with 0x10 and the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit, and every view mask in executeBindings (0x19,
                // 0x1c, 0x18) contains it. The drawer is invalidated separately because its
                // bindings run through executeBindingsOn.
                mDirtyFlags = 0x10L;
        }
        homeDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included drawer counts as pending for this binding.
        if (homeDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id BR.vm is accepted, and it is routed to setActivity. Any other id
        // returns false and changes nothing.
        if (com.rendara.BR.vm == variableId) {
            setActivity((MainV1Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable MainV1Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 belongs to all three view masks, so a new or null activity refreshes the tip
            // text, the greeting text, both click handlers and the drawer's activity.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.rendara.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls in executeBindings: 0 is the tip field,
        // 1 the drawer binding, and 2 the greeting field. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onTipFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onHomeDrawerChanged((com.rendara.databinding.HomeDrawerBinding) object, fieldId);
            case 2 :
                return onGreetingFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTipFieldChanged(androidx.databinding.ObservableField<java.lang.String> MvvmField, int fieldId) {
        // Only a whole-value change (BR._all) sets the tip bit 0x1, and returning true lets
        // ViewDataBinding schedule a rebind. Any other field id is ignored.
        if (fieldId == com.rendara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHomeDrawerChanged(com.rendara.databinding.HomeDrawerBinding HomeDrawer, int fieldId) {
        // The drawer's bit 0x2 appears in no view mask in executeBindings, because the drawer's
        // own executeBindingsOn call carries its updates.
        if (fieldId == com.rendara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onGreetingFieldChanged(androidx.databinding.ObservableField<java.lang.String> MvvmField, int fieldId) {
        // The greeting bit 0x4 is contained only in mask 0x1c, which covers greetingText.
        if (fieldId == com.rendara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so that the drawer binding observes with the same
        // lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        homeDrawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // the rest of this method sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTipField = null;
        app.core.clicks.ClickConsumer<android.view.View> activityCall = null;
        java.lang.String vmGreetingField = null;
        com.rendara.ui.MainV1Activity activity = mActivity;

        // 0x1d is the union of the masks below (0x19 | 0x1c | 0x18). Example: if only the tip
        // field changed, dirty is 0x1, so 0x1 & 0x19 is nonzero while 0x1 & 0x1c and 0x1 & 0x18
        // are zero, and only tipText is read and written.
        if ((dirtyFlags & 0x1dL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> activityMTipField = null;
                    if (activity != null) {
                        // read activity.mTipField
                        activityMTipField = activity.mTipField;
                    }

                    // This re-registers slot 0 on the current field object, so after a new
                    // activity arrives, changes to the old field stop reaching this binding. A
                    // null field leaves nothing registered.
                    updateRegistration(0, activityMTipField);

                    if (activityMTipField != null) {
                        // read activity.mTipField.get()
                        vmTipField = activityMTipField.get();
                    }
                }

                if ((dirtyFlags & 0x1cL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> activityMGreetingField = null;
                    if (activity != null) {
                        // read activity.mGreetingField
                        activityMGreetingField = activity.mGreetingField;
                    }

                    // The greeting field gets the same re-registration, in slot 2.
                    updateRegistration(2, activityMGreetingField);

                    if (activityMGreetingField != null) {
                        // read activity.mGreetingField.get()
                        vmGreetingField = activityMGreetingField.get();
                    }
                }

                // The click consumer depends only on the activity, so only bits 0x8 and 0x10 cause
                // a reread. A null activity leaves it null.
                if ((dirtyFlags & 0x18L) != 0 && activity != null) {
                    // read activity::call
                    activityCall = activity.call;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both buttons share the activity's call consumer, and null is passed when no activity
            // is bound.
            ClickBindingAdapter.bindClick(this.primaryButton, activityCall);
            ClickBindingAdapter.bindClick(this.secondaryButton, activityCall);
            // The drawer receives the same activity and applies it when executeBindingsOn runs
            // below.
            this.homeDrawer.setMainActivity(activity);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null greeting, from a null activity, a null field or a field holding null, is
            // passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.greetingText, vmGreetingField);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, vmTipField);
        }
        // The drawer's bindings are run on every pass, after this binding's own views, whatever
        // bits were taken.
        executeBindingsOn(homeDrawer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.mTipField
        flag 1 (0x2L): homeDrawer
        flag 2 (0x4L): activity.mGreetingField
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}
