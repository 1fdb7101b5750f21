/*
 * Concrete binding for activity_main_v3 that maps 26 view slots, tracks five observable fields of
 * MainV3Activity, and writes their values into text views and into the banner's visibility. Field
 * callbacks through onFieldChange, setActivity and invalidateAll each OR a bit into mDirtyFlags
 * under the binding's lock. executeBindings swaps the flags to zero and re-reads only the sources
 * whose masks overlap the taken bits. It re-registers each field under its local id 0 to 4 and
 * then updates only the matching views. The activity's call consumer goes to ten click targets
 * whenever the activity itself changes or everything is invalidated.
 */
package com.rendara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendara.R;
import com.rendara.ui.MainV3Activity;

import app.core.clicks.binding.ClickBindingAdapter;

public class ActivityMainV3BindingImpl extends ActivityMainV3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // These views are located by resource id into slots 15 through 25. Slots 0 to 14 are the
        // tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 15);
        sViewsWithIds.put(R.id.bg_arc, 16);
        sViewsWithIds.put(R.id.container_name, 17);
        sViewsWithIds.put(R.id.container_job, 18);
        sViewsWithIds.put(R.id.card, 19);
        sViewsWithIds.put(R.id.tv_symbol, 20);
        sViewsWithIds.put(R.id.tv_amount, 21);
        sViewsWithIds.put(R.id.tv_income, 22);
        sViewsWithIds.put(R.id.label, 23);
        sViewsWithIds.put(R.id.tv_last, 24);
        sViewsWithIds.put(R.id.tv_current, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 3 holds the text view that shows the activity's mJob value, and it has no public field.
     * The slot 0 LinearLayout above is likewise private.
     */
    @NonNull
    private final android.widget.TextView jobText;

    public ActivityMainV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 26 slots, indexed 0 to 25 as the static block and the tagged views
        // lay them out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMainV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable ids, one for each case in onFieldChange.
        super(bindingComponent, root, 5
            , (com.youth.banner.Banner) bindings[14]
            , (com.rendara.ui.widget.ArcView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            );
        // Every view that was located by binding tag has its tag cleared once it is mapped.
        this.banner.setTag(null);
        this.btnCustom.setTag(null);
        this.button.setTag(null);
        this.btnInfo.setTag(null);
        this.container.setTag(null);
        this.content.setTag(null);
        this.llDay.setTag(null);
        this.llMonth.setTag(null);
        this.llMessage.setTag(null);
        this.llRecord.setTag(null);
        this.llSettings.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.jobText = (android.widget.TextView) bindings[3];
        this.jobText.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        // This stores the binding on root, so binding the same view again returns this instance.
        setRootTag(root);
        // It runs after the field initializer and replaces the all-ones initial flags with 0x40,
        // so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit, and every view mask below (0x61, 0x62, 0x60,
                // 0x64, 0x68, 0x70) contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so only this binding's own flags count.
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
        // Only variable id BR.vm is accepted, and it goes to setActivity. Other ids return false
        // and change nothing.
        if (com.rendara.BR.vm == variableId) {
            setActivity((MainV3Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable MainV3Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x20 marks the activity itself, and every view mask includes it. A new or null
            // activity therefore reloads all five fields, the click consumer and the banner
            // visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.rendara.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match updateRegistration in executeBindings: 0 is job, 1 time tips, 2
        // enterprise, 3 greetings and 4 the banner flag. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onJobChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTimeTipsChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onEnterpriseChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onGreetingsChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onBannerShownChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onJobChanged(androidx.databinding.ObservableField<java.lang.String> MvvmField, int fieldId) {
        // A whole-value change (BR._all) sets the job bit 0x1, which only mask 0x61 (jobText)
        // contains. Returning true lets ViewDataBinding schedule a rebind, and other field ids are
        // ignored.
        if (fieldId == com.rendara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeTipsChanged(androidx.databinding.ObservableField<java.lang.String> MvvmField, int fieldId) {
        // The time-tips bit 0x2 is read only by mask 0x62, which covers tvTime.
        if (fieldId == com.rendara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnterpriseChanged(androidx.databinding.ObservableField<java.lang.String> MvvmField, int fieldId) {
        // The enterprise bit 0x4 is read only by mask 0x64, which covers the content text.
        if (fieldId == com.rendara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onGreetingsChanged(androidx.databinding.ObservableField<java.lang.String> MvvmField, int fieldId) {
        // The greetings bit 0x8 is read only by mask 0x68, which covers tvName's text.
        if (fieldId == com.rendara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onBannerShownChanged(androidx.databinding.ObservableField<java.lang.Boolean> MvvmField, int fieldId) {
        // The banner-flag bit 0x10 is read only by mask 0x70, which covers the banner's
        // visibility.
        if (fieldId == com.rendara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving later in this
            // pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmJob = null;
        java.lang.String vmTimeTips = null;
        app.core.clicks.ClickConsumer<android.view.View> activityCall = null;
        java.lang.String vmEnterprise = null;
        com.rendara.ui.MainV3Activity activity = mActivity;
        java.lang.String vmGreetings = null;
        int bannerVisibility = 0;
        java.lang.Boolean vmIsBannerShown = null;

        // 0x7f covers bits 0x1 through 0x40, so any recorded change enters this block, and each
        // inner check then narrows to one source. Example: dirty 0x4 after an enterprise change
        // passes only 0x64, so only content is refreshed.
        if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> activityMJob = null;
                    if (activity != null) {
                        // read activity.mJob
                        activityMJob = activity.mJob;
                    }

                    // This re-registers slot 0 on the field the current activity holds, so changes
                    // to a previous activity's field no longer arrive. A null field leaves the
                    // slot unregistered.
                    updateRegistration(0, activityMJob);

                    if (activityMJob != null) {
                        // read activity.mJob.get()
                        vmJob = activityMJob.get();
                    }
                }

                if ((dirtyFlags & 0x62L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> activityMTimeTips = null;
                    if (activity != null) {
                        // read activity.mTimeTips
                        activityMTimeTips = activity.mTimeTips;
                    }

                    // Slot 1 gets the same re-registration for the time-tips field.
                    updateRegistration(1, activityMTimeTips);

                    if (activityMTimeTips != null) {
                        // read activity.mTimeTips.get()
                        vmTimeTips = activityMTimeTips.get();
                    }
                }

                // The click consumer depends only on the activity, so only bits 0x20 and 0x40
                // cause a reread. With no activity it stays null.
                if ((dirtyFlags & 0x60L) != 0 && activity != null) {
                    // read activity::call
                    activityCall = activity.call;
                }

                if ((dirtyFlags & 0x64L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> activityMEnterprise = null;
                    if (activity != null) {
                        // read activity.mEnterprise
                        activityMEnterprise = activity.mEnterprise;
                    }

                    // Slot 2 gets the same re-registration for the enterprise field.
                    updateRegistration(2, activityMEnterprise);

                    if (activityMEnterprise != null) {
                        // read activity.mEnterprise.get()
                        vmEnterprise = activityMEnterprise.get();
                    }
                }

                if ((dirtyFlags & 0x68L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> activityMGreetings = null;
                    if (activity != null) {
                        // read activity.mGreetings
                        activityMGreetings = activity.mGreetings;
                    }

                    // Slot 3 gets the same re-registration for the greetings field.
                    updateRegistration(3, activityMGreetings);

                    if (activityMGreetings != null) {
                        // read activity.mGreetings.get()
                        vmGreetings = activityMGreetings.get();
                    }
                }

                if ((dirtyFlags & 0x70L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> activityMIsBannerShown = null;
                    if (activity != null) {
                        // read activity.mIsBannerShown
                        activityMIsBannerShown = activity.mIsBannerShown;
                    }

                    // Slot 4 gets the same re-registration for the Boolean banner flag.
                    updateRegistration(4, activityMIsBannerShown);

                    if (activityMIsBannerShown != null) {
                        // read activity.mIsBannerShown.get()
                        vmIsBannerShown = activityMIsBannerShown.get();
                    }

                    boolean bannerShown = false;
                    // safeUnbox turns a null Boolean into false. A field holding TRUE yields
                    // View.VISIBLE, while FALSE, null, a missing field or a missing activity all
                    // yield View.GONE.
                    bannerShown = androidx.databinding.ViewDataBinding.safeUnbox(vmIsBannerShown);
                if((dirtyFlags & 0x70L) != 0) {
                    if(bannerShown) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read activity.mIsBannerShown.get() ? View.VISIBLE : View.GONE
                    bannerVisibility = ((bannerShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The banner's visibility is written only when the banner flag, the activity or full
        // invalidation is among the taken bits.
        if ((dirtyFlags & 0x70L) != 0) {
            this.banner.setVisibility(bannerVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Ten click targets share one consumer, and with no activity each of them receives
            // null.
            ClickBindingAdapter.bindClick(this.btnCustom, activityCall);
            ClickBindingAdapter.bindClick(this.button, activityCall);
            ClickBindingAdapter.bindClick(this.btnInfo, activityCall);
            ClickBindingAdapter.bindClick(this.container, activityCall);
            ClickBindingAdapter.bindClick(this.llDay, activityCall);
            ClickBindingAdapter.bindClick(this.llMonth, activityCall);
            ClickBindingAdapter.bindClick(this.llMessage, activityCall);
            ClickBindingAdapter.bindClick(this.llRecord, activityCall);
            ClickBindingAdapter.bindClick(this.llSettings, activityCall);
            // tvName is also the target of the greetings text written below.
            ClickBindingAdapter.bindClick(this.tvName, activityCall);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // A null enterprise value, from a missing activity, a missing field or a null content,
            // is passed to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, vmEnterprise);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobText, vmJob);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmGreetings);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Each text view is written only under its own mask, so a change to one field rewrites
            // only that one view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmTimeTips);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.mJob
        flag 1 (0x2L): activity.mTimeTips
        flag 2 (0x4L): activity.mEnterprise
        flag 3 (0x8L): activity.mGreetings
        flag 4 (0x10L): activity.mIsBannerShown
        flag 5 (0x20L): activity
        flag 6 (0x40L): null
        flag 7 (0x80L): activity.mIsBannerShown.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): activity.mIsBannerShown.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
