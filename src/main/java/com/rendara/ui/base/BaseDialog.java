/*
 * Base for dialog fragments whose content comes from a data-binding layout: subclasses give the
 * layout id, set up their views in initView, and may override isTouchOutside and isTransparent to
 * change how onStart configures the window. The calls run in a fixed order: onAttach stores the
 * context, onCreateView inflates the binding and then calls initView, and onStart sizes and styles
 * the window once the dialog is shown.
 */
package com.rendara.ui.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * Data-binding dialog: inflates layoutId() into mBinding and runs initView while the dialog
 * already exists, so getDialog() can be used there.
 */
public abstract class BaseDialog<B extends ViewDataBinding> extends DialogFragment {

    public B mBinding;
    /**
     * Set in onAttach, so it is null until the fragment is attached.
     */
    public Context mContext;

    public abstract int layoutId();

    public abstract void initView(Bundle savedInstanceState);

    public boolean isTouchOutside() {
        return true;
    }

    public boolean isTransparent() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The no-title request has to come before the dialog gets its content view, which happens
        // only after onCreateView returns.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
        // initView runs only after mBinding is assigned, so subclasses can reach their views
        // through it.
        initView(savedInstanceState);
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no dialog there is no window to configure, so none of the settings below are
        // applied.
        if (getDialog() == null) return;
        getDialog().setCanceledOnTouchOutside(isTouchOutside());
        if (getDialog().getWindow() != null) {
            // the layouts' roots match the window's width, which a dialog window only wraps by default
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (isTransparent() && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Adds the dialog to the activity, also after its state was saved.
     */
    public void show(AppCompatActivity activity) {
        // The fragment tag is the subclass's simple name; committing with state loss avoids the
        // exception thrown after state is saved, but the dialog may then not come back when the
        // activity is restored.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(this, getClass().getSimpleName())
                .commitAllowingStateLoss();
    }
}
