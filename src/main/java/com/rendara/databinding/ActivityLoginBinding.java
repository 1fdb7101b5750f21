/*
 * Base class for the login screen's binding. It exposes the eight views that code uses and the
 * bound LoginActivity, with static factories that inflate or bind activity_login. Every inflate
 * overload goes through inflateInternal. setActivity is implemented by ActivityLoginBindingImpl,
 * which also binds the click consumer and the enabled state of mboundView4.
 */
package com.rendara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendara.R;
import com.rendara.ui.launch.LoginActivity;
import com.rendara.ui.widget.LightDDPAppBar;

import com.google.android.material.button.MaterialButton;

/**
 * Views of activity_login plus the LoginActivity whose click consumer is bound to the submit,
 * SMS and clear buttons and whose mIsFuncButtonEnable enables the submit button.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnMobileClear;

    @NonNull
    public final MaterialButton btnSms;

    @NonNull
    public final MaterialButton btnPwdClear;

    @NonNull
    public final LightDDPAppBar appBar;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etPwd;

    /**
     * Found by id only; no expression in this binding drives them.
     */
    @NonNull
    public final MaterialButton btnAgree;

    @NonNull
    public final TextView tvProtocol;

    /**
     * Assigned only by the subclass's setActivity and read through getActivity.
     */
    @Bindable
    protected LoginActivity mActivity;

    /**
     * _localFieldCount is the number of observable slots; the subclass passes 1, for
     * mIsFuncButtonEnable.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnMobileClear,
            MaterialButton btnSms,
            MaterialButton btnPwdClear,
            LightDDPAppBar appBar,
            EditText etMobile,
            EditText etPwd,
            MaterialButton btnAgree,
            TextView tvProtocol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMobileClear = btnMobileClear;
        this.btnSms = btnSms;
        this.btnPwdClear = btnPwdClear;
        this.appBar = appBar;
        this.etMobile = etMobile;
        this.etPwd = etPwd;
        this.btnAgree = btnAgree;
        this.tvProtocol = tvProtocol;
    }

    /**
     * ActivityLoginBindingImpl stores the activity, sets dirty bit 0x2 and requests a rebind.
     */
    public abstract void setActivity(@Nullable LoginActivity activity);

    @Nullable
    public LoginActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, which is null unless one was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_login into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root view comes back detached and the caller must add it.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps a view already inflated from activity_login instead of inflating a new one.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
