/*
 * Shows a full-screen splash, starts an upgrade check and asks for permission to read and write
 * external storage. Whether that permission is granted, denied or already held, navigateAfterDelay
 * waits 1.5 seconds on a lifecycle-bound timer and then opens one screen. That screen is the
 * activity named by a notification tap payload when the name resolves to an Activity class, and
 * MainV3Activity otherwise. The navigating flag makes the screen open only once, even when several
 * permission callbacks arrive.
 */
package com.rendara.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.rendara.R;
import com.rendara.databinding.ActivitySplashBinding;
import com.rendara.model.NotificationTap;
import com.rendara.ui.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.bugly.beta.Beta;

import app.core.clicks.ClickConsumer;
import app.session.AccountManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.EasyPermissions;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> implements EasyPermissions.PermissionCallbacks {

    public static final int permissionRequestCode = 10001;
    public static final String permissionRationale = "请授予权限，否则影响部分使用功能";
    /**
     * Set on the first call to navigateAfterDelay and never cleared, so at most one timer is
     * scheduled.
     */
    private boolean navigating;

    @Override
    public int layoutId() {
        return R.layout.activity_splash;
    }

    public final ClickConsumer<View> call = new ClickConsumer<>(view -> view.getId());


    /**
     * The integer is the value from the delayed timer and is ignored. A null target falls back to
     * MainV3Activity.
     */
    private void navigateToTarget(Integer integer) throws Throwable {
        Intent previousIntent = getIntent();
        // A payload counts only under the splash's own name, which no other app can start (the launcher is an alias).
        NotificationTap tap = getComponentName().getClassName().equals(SplashActivity.class.getName())
                ? (NotificationTap) previousIntent.getSerializableExtra("Data") : null;
        AccountManager.getInstance().isLoggedIn(activityContext);
        Class target = resolveTargetActivity(tap);
        if (target == null) {
            AccountManager.getInstance().getProfile(activityContext);
            target = MainV3Activity.class;
        }
        openActivity(target, true);
    }

    private Class resolveTargetActivity(NotificationTap tap){
        // Returns null when there is no payload, when the payload does not ask to open an
        // activity, or when the class name is unknown. For example, a name that resolves to
        // java.lang.String is a class but not an Activity, so the home screen opens.
        if (tap == null || !tap.isGoActivity()) {
            return null;
        } else {
            try {
                Class target = Class.forName(tap.body.activity);
                // A class that is no screen can't be opened: the home screen stands in for it.
                return Activity.class.isAssignableFrom(target) ? target : null;
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
    }

    private void navigateAfterDelay() {
        // EasyPermissions reports mixed results to both callbacks; the screen opens once.
        if (navigating) {
            return;
        }
        navigating = true;
        // The delay runs off the main thread and the navigation is moved back onto it. Binding to
        // the lifecycle disposes the timer if the splash is destroyed first.
        Observable.just(0)
                .delay(1500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindToLifecycle())
                .subscribe(this::navigateToTarget);
    }

    private void checkPermissions() {
        String[] perms = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        };
        // If both permissions are already held, no dialog appears; otherwise the answer comes
        // through onRequestPermissionsResult and then the callbacks below.
        if (!EasyPermissions.hasPermissions(activityContext, perms)) {
            EasyPermissions.requestPermissions(this, permissionRationale, permissionRequestCode, perms);
        } else {
            navigateAfterDelay();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setSplashActivity(this);
        ImmersionBar.with(this).fullScreen(true).init();
        Beta.checkUpgrade(false, true);
        checkPermissions();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A denial does not hold up startup; navigation goes ahead exactly as when the permissions
        // are granted.
        navigateAfterDelay();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        navigateAfterDelay();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what makes it call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}
