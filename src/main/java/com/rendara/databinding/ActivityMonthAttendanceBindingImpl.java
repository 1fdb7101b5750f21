/*
 * Concrete binding for the month attendance screen, built in two steps. The public constructor has
 * mapBindings collect four views into an array. The private one passes slots 1 to 3 to the base
 * fields, keeps slot 0 as the LinearLayout root and calls invalidateAll. Nothing is bound to an
 * expression, so executeBindings only resets the dirty flags.
 */
package com.rendara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendara.R;
import com.rendara.ui.ddp.MonthAttendanceActivity;
import com.rendara.ui.widget.LightDDPAppBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityMonthAttendanceBindingImpl extends ActivityMonthAttendanceBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers are what the private constructor indexes: appBar is 1, refreshLayout 2
    // and recyclerView 3, not the order of the base constructor's parameters.
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMonthAttendanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityMonthAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LightDDPAppBar) bindings[1]
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag after mapping, then records this binding on the root through
    // setRootTag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True right after construction, since invalidateAll leaves 0x2 set, and false once
    // executeBindings has run.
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
      setActivity((MonthAttendanceActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable MonthAttendanceActivity Activity) {
    // Only stores the reference; no flag is set and no rebind is requested, because
    // executeBindings reads nothing from activity.
    this.activity = Activity;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so there is nothing to mark dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
