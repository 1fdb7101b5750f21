/*
 * Drives the upgrade dialog's views from an UpgradeDialog: three TextViews show its title, version
 * and new-feature strings, three buttons share its click handler, and its forceUpgrade flag
 * decides which buttons are visible. Six dirty bits track what changed: 0x1 to 0x8 for the four
 * observables, 0x10 for a new dialog, and 0x20 for invalidateAll. setDialog and the onChange
 * callbacks only set bits and request a rebind. executeBindings later takes the bits, re-reads
 * only the affected values, moves listeners onto the dialog's current observables, and applies
 * only the view updates whose mask matches.
 */
package com.rendara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendara.R;

public class DialogUpgradeBindingImpl extends DialogUpgradeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The indicator is the only view found by id. It takes the last slot, 7, after the root at
        // 0 and the six expression views at 1 to 6.
        sViewsWithIds.put(R.id.progress_indicator, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;

    public DialogUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root, the six bound views and the progress indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields give one listener registration per observable read in executeBindings,
        // ids 0 to 3 matching the onFieldChange cases.
        super(bindingComponent, root, 4
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find each view, now that the fields
        // hold them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x20. Every mask in executeBindings includes it, so
                // a single pass refreshes all views.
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
        // BR.vm is the only id accepted; other ids return false.
        if (com.rendara.BR.vm == variableId) {
            setDialog((com.rendara.ui.launch.UpgradeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.rendara.ui.launch.UpgradeDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x10 is also in every mask, so a new dialog refreshes the texts, the handler and the
            // visibility, and moves the listeners onto its observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.rendara.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, so case 0 is always forceUpgrade, 1
        // is title, 2 is versionText and 3 is newFeature.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogForceUpgrade((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDialogTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDialogVersionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDialogNewFeature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogForceUpgrade(androidx.databinding.ObservableBoolean DialogForceUpgrade, int fieldId) {
        // Only the whole-value change id marks the bit. Returning true lets the base class
        // schedule a rebind, and any other fieldId is ignored.
        if (fieldId == com.rendara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogTitle(androidx.databinding.ObservableField<java.lang.String> DialogTitle, int fieldId) {
        if (fieldId == com.rendara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogVersionText(androidx.databinding.ObservableField<java.lang.String> DialogVersionText, int fieldId) {
        if (fieldId == com.rendara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogNewFeature(androidx.databinding.ObservableField<java.lang.String> DialogNewFeature, int fieldId) {
        if (fieldId == com.rendara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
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
        // Read once into a local so that every block in this pass sees the same dialog.
        com.rendara.ui.launch.UpgradeDialog dialog = mDialog;
        app.core.clicks.ClickConsumer<android.view.View> dialogClickHandler = null;
        androidx.databinding.ObservableBoolean dialogForceUpgrade = null;
        // These defaults apply when the dialog or forceUpgrade is null. forceUpgrade then counts
        // as false: buttons 4 and 5 become VISIBLE, button 6 becomes GONE, and the texts are set
        // to null.
        boolean dialogForceUpgradeGet = false;
        int dialogForceUpgradeViewVISIBLEViewGONE = 0;
        int dialogForceUpgradeViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> dialogTitle = null;
        java.lang.String dialogTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> dialogVersionText = null;
        java.lang.String dialogVersionTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> dialogNewFeature = null;
        java.lang.String dialogNewFeatureGet = null;

        // 0x3f covers all six bits; when none is set, nothing is read or applied.
        if ((dirtyFlags & 0x3fL) != 0) {

            // clickHandler is a plain field and is not observed, so only a new dialog or
            // invalidateAll (0x30) re-reads it.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (dialog != null) {
                        // read dialog.clickHandler
                        dialogClickHandler = dialog.clickHandler;
                    }
            }
            // 0x31 is a forceUpgrade change, a new dialog, or invalidate-all.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (dialog != null) {
                        // read dialog.forceUpgrade
                        dialogForceUpgrade = dialog.forceUpgrade;
                    }
                    // Runs even when the value is null, so the listener on a previous dialog's
                    // ObservableBoolean is dropped; a non-null value is listened to under id 0.
                    updateRegistration(0, dialogForceUpgrade);


                    if (dialogForceUpgrade != null) {
                        // read dialog.forceUpgrade.get()
                        dialogForceUpgradeGet = dialogForceUpgrade.get();
                    }


                    // read dialog.forceUpgrade.get() ? View.VISIBLE : View.GONE
                    dialogForceUpgradeViewVISIBLEViewGONE = ((dialogForceUpgradeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read dialog.forceUpgrade.get() ? View.GONE : View.VISIBLE
                    dialogForceUpgradeViewGONEViewVISIBLE = ((dialogForceUpgradeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // For example, title.set on the current dialog sets only 0x2. This block and the title
            // setText run, while the 0x31, 0x34 and 0x38 blocks and their view updates are
            // skipped.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (dialog != null) {
                        // read dialog.title
                        dialogTitle = dialog.title;
                    }
                    // Registers under id 1 so that a later title change reaches
                    // onChangeDialogTitle.
                    updateRegistration(1, dialogTitle);


                    if (dialogTitle != null) {
                        // read dialog.title.get()
                        dialogTitleGet = dialogTitle.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (dialog != null) {
                        // read dialog.versionText
                        dialogVersionText = dialog.versionText;
                    }
                    // Registers under id 2, the versionText case of onFieldChange.
                    updateRegistration(2, dialogVersionText);


                    if (dialogVersionText != null) {
                        // read dialog.versionText.get()
                        dialogVersionTextGet = dialogVersionText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (dialog != null) {
                        // read dialog.newFeature
                        dialogNewFeature = dialog.newFeature;
                    }
                    // Registers under id 3, the newFeature case of onFieldChange.
                    updateRegistration(3, dialogNewFeature);


                    if (dialogNewFeature != null) {
                        // read dialog.newFeature.get()
                        dialogNewFeatureGet = dialogNewFeature.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dialogTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dialogVersionTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dialogNewFeatureGet);
        }
        // All three buttons get the same handler, which is null when no dialog is set.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            app.core.clicks.binding.ClickBindingAdapter.bindClick(this.mboundView4, dialogClickHandler);
            app.core.clicks.binding.ClickBindingAdapter.bindClick(this.mboundView5, dialogClickHandler);
            app.core.clicks.binding.ClickBindingAdapter.bindClick(this.mboundView6, dialogClickHandler);
        }
        // Uses the same 0x31 mask as the read block, so visibility is applied exactly when the two
        // values were recomputed.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            // btn_later and btn_now show for an optional upgrade, btn_force for a forced one.
            this.mboundView4.setVisibility(dialogForceUpgradeViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(dialogForceUpgradeViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(dialogForceUpgradeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.forceUpgrade
        flag 1 (0x2L): dialog.title
        flag 2 (0x4L): dialog.versionText
        flag 3 (0x8L): dialog.newFeature
        flag 4 (0x10L): dialog
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
