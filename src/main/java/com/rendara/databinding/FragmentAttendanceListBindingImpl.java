/*
 * Concrete binding for the attendance list layout. It wires btnMonth and btnDate to the fragment's
 * clickListener through a dirty-flag bitmask. The constructor maps a five-slot array, gives the
 * buttons, the refresh layout and the recycler view to the parent, keeps slot 0 as the
 * LinearLayout root, and schedules a first bind. Setting the fragment sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock and rebinds both buttons when
 * bit 0x1 or 0x2 is set.
 */
package com.rendara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rendara.R;

import app.core.clicks.binding.ClickBindingAdapter;

public class FragmentAttendanceListBindingImpl extends FragmentAttendanceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is refreshLayout and slot 4 is recyclerView; slots 0 to 2 come from the tagged
        // root and the two buttons.
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAttendanceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, two buttons, refreshLayout and recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAttendanceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] and bindings[3] are passed in the parent's parameter order (recyclerView,
        // then refreshLayout), not in slot order, matching the mapping in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        // The binding tags are cleared after mapping so the app can use the views' tags.
        this.btnMonth.setTag(null);
        this.btnDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind so both buttons are wired, with a null listener if no fragment
        // is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x2, which the 0x3 mask in executeBindings also
                // catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value counts as pending until the first executeBindings clears
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // False for any id other than BR.vm.
        boolean variableSet = true;
        // 2 is the variable id of the bound fragment
        if (com.rendara.BR.vm == variableId) {
            // A value of the wrong type under BR.vm makes this cast throw ClassCastException.
            setAttendanceListFragment((com.rendara.ui.ddp.AttendanceListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttendanceListFragment(@Nullable com.rendara.ui.ddp.AttendanceListFragment AttendanceListFragment) {
        this.mAttendanceListFragment = AttendanceListFragment;
        synchronized(this) {
            // OR-ing leaves a pending invalidate bit in place.
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.vm listeners, then schedules the rebind.
        notifyPropertyChanged(com.rendara.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together inside the lock lets a setter call made
            // during the bind schedule a new pass rather than be dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // attendanceListFragment
        com.rendara.ui.ddp.AttendanceListFragment attendanceListFragment = mAttendanceListFragment;
        // clickListener
        app.core.clicks.ClickConsumer<android.view.View> clickListener = null;
        // attendanceListFragment != null
        boolean attendanceListFragmentJavaLangObjectNull = false;



        attendanceListFragmentJavaLangObjectNull = (attendanceListFragment) != (null);
        // Example: after setAttendanceListFragment(f) the flags are 0x1 or 0x3, so f.clickListener
        // is read; if f is null the listener stays null.
        if ((dirtyFlags & 0x3L) != 0 && attendanceListFragmentJavaLangObjectNull) {


            clickListener = attendanceListFragment.clickListener;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The same listener, or null, goes to both buttons.
                ClickBindingAdapter.bindClick(this.btnMonth, clickListener);
                ClickBindingAdapter.bindClick(this.btnDate, clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attendanceListFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
