/*
 * Concrete binding for the attendance calendar layout. It tracks pending work in a dirty-flag
 * bitmask and wires both buttons to the fragment's clickHandler. The constructor maps the inflated
 * tree into a six-slot array, hands slots 1 to 5 to the parent, keeps slot 0 as the LinearLayout
 * root, then calls invalidateAll to schedule a first bind. setVariable and
 * setAttendanceCalendarFragment set bit 0x1 and request a rebind. executeBindings then takes and
 * clears the flags under the lock and, if bit 0x1 or 0x2 was set, passes the handler to
 * ClickBindingAdapter for btnMonth and btnDate.
 */
package com.rendara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rendara.R;

import app.core.clicks.binding.ClickBindingAdapter;

public class FragmentAttendanceCalendarBindingImpl extends FragmentAttendanceCalendarBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expressions get fixed slots 3 to 5; slots 0 to 2 are filled
        // from the tagged root and the two buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendarLayout, 3);
        sViewsWithIds.put(R.id.calendarView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAttendanceCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root, two buttons and three id-only views, indexed as in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAttendanceCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.haibin.calendarview.CalendarLayout) bindings[3]
            , (com.haibin.calendarview.CalendarView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // The binding tags are only needed while mapping, so they are cleared to give the views'
        // tags back to the app.
        this.btnMonth.setTag(null);
        this.btnDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so both buttons get a handler (null if no fragment is set yet)
        // without waiting for a setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings tests it together with 0x1
                // through the 0x3 mask, so a full invalidate rebinds even when the fragment has
                // not changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. The field starts at all ones, so this reports
            // true even before the constructor narrows it to 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.vm, telling the caller this binding has no such
        // variable.
        boolean variableSet = true;
        // 2 is the variable id of the bound fragment
        if (com.rendara.BR.vm == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under
            // BR.vm.
            setAttendanceCalendarFragment((com.rendara.ui.ddp.AttendanceCalendarFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttendanceCalendarFragment(@Nullable com.rendara.ui.ddp.AttendanceCalendarFragment AttendanceCalendarFragment) {
        this.mAttendanceCalendarFragment = AttendanceCalendarFragment;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 invalidate bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.vm are told of the change before the rebind is scheduled.
        notifyPropertyChanged(com.rendara.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered for this layout, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during this
            // bind sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // attendanceCalendarFragment
        com.rendara.ui.ddp.AttendanceCalendarFragment attendanceCalendarFragment = mAttendanceCalendarFragment;
        // clickHandler
        app.core.clicks.ClickConsumer<android.view.View> clickHandler = null;
        // attendanceCalendarFragment != null
        boolean attendanceCalendarFragmentJavaLangObjectNull = false;



        attendanceCalendarFragmentJavaLangObjectNull = (attendanceCalendarFragment) != (null);
        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so
        // clickHandler is read if a fragment is set; otherwise it stays null.
        if ((dirtyFlags & 0x3L) != 0 && attendanceCalendarFragmentJavaLangObjectNull) {


            clickHandler = attendanceCalendarFragment.clickHandler;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Both buttons always receive the same handler, and a null fragment gives them a
                // null one.
                ClickBindingAdapter.bindClick(this.btnMonth, clickHandler);
                ClickBindingAdapter.bindClick(this.btnDate, clickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attendanceCalendarFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
