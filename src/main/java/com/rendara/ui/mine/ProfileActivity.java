/*
 * Shows the signed-in user's profile and account actions. On each onResume it checks Beta for an
 * upgrade, sets the new-version marker and triggers a refresh. The refresh loads the profile,
 * fills the bound fields, saves the profile through AccountManager and keeps it in profile for the
 * stop-service action. Clicks from the layout go through one handler: it logs out after
 * confirmation, opens the stop-service screen, shows the upgrade dialog or opens the protocol
 * page. Logging out clears the local session and restarts at the main activity, whether or not the
 * server call succeeds.
 */
package com.rendara.ui.mine;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.rendara.R;
import com.rendara.databinding.ActivityProfileBinding;
import com.rendara.model.res.Profile;
import com.rendara.network.DDPSubscriber;
import com.rendara.network.DataSource;
import com.rendara.network.RxResultHelper;
import com.rendara.network.ScheduleCompat;
import com.rendara.network.ex.DDPError;
import com.rendara.ui.MainV3Activity;
import com.rendara.ui.base.BaseActivity;
import com.rendara.ui.base.CommonWebActivity;
import com.rendara.ui.launch.UpgradeDialog;
import com.rendara.ui.mine.stop.StopServiceActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.bugly.beta.Beta;

import app.core.clicks.ClickConsumer;
import app.session.AccountManager;
import app.session.ProtocolManager;
import app.session.UpgradeManager;
import app.util.ActivityStack;
import app.util.AppUtils;
import app.util.ToastUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.Unit;

public class ProfileActivity extends BaseActivity<ActivityProfileBinding> implements OnRefreshListener {

    public ObservableField<String> mNameField = new ObservableField<>();

    public ObservableField<String> mEnterpriseField = new ObservableField<>();

    /**
     * Shown unless the profile reports isDisagree; false until the first profile arrives.
     */
    public ObservableBoolean mIsStopServiceVisible = new ObservableBoolean(false);

    /**
     * Holds a View visibility constant, not a flag; the about row checks it for VISIBLE to choose
     * between the upgrade dialog and the up-to-date toast.
     */
    public ObservableInt mHasNewVersion = new ObservableInt(View.GONE);

    /**
     * Null from the start of each refresh until a non-null profile arrives; openStopService
     * refuses to act while it is null.
     */
    private Profile profile;

    public long[] clickTimes = new long[5];

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setActivity(this);
        ImmersionBar.with(this)
                .titleBar(binding.appBar)
                .statusBarDarkFont(true)
                .init();
        binding.appBar.setTitle("个人信息");
        binding.appBar.setLeadingIcon(R.mipmap.ic_arrow_left_black, this::onBackClick);
        binding.tvVersion.setText(String.format("v%s", AppUtils.getVersionName(activityContext)));
        binding.refreshLayout.setOnRefreshListener(this);
        // RxView emits a kotlin Unit for each click, which is why the handler takes a Unit
        // parameter.
        RxView.clicks(binding.btnSecret).subscribe(this::onTestH5Click);
    }

    private void onTestH5Click(Unit unit) throws Throwable {
        CommonWebActivity.openH5(activityContext,"测试js互调","http://192.168.0.176:3000/#/");
    }

    @Override
    public String getFloatingTag() {
        return getClass().getSimpleName();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Cleared before the request, so a failed refresh cannot leave an older profile behind for
        // openStopService.
        profile = null;
        DataSource.shared().api().profile().compose(ScheduleCompat.apply())
                .compose(RxResultHelper.handleResult())
                .subscribeWith(new DDPSubscriber<Profile>() {
                    @Override
                    public void success(Profile data) {
                        // A null body still counts as success but leaves the shown fields as they
                        // were.
                        if (data != null) {
                            profile = data;
                            mNameField.set(data.getName());
                            mEnterpriseField.set(data.getEnterpriseName());
                            mIsStopServiceVisible.set(!data.isDisagree());
                            AccountManager.getInstance().saveProfile(activityContext, data);
                        }
                    }

                    @Override
                    public void done(boolean success) {
                        super.done(success);
                        // Closes the refresh spinner on either outcome, passing whether the load
                        // worked.
                        binding.refreshLayout.finishRefresh(success);
                    }

                    @Override
                    public void failure(DDPError e) {
                        ToastUtils.show(activityContext, e.getGlobalMessage(activityContext));
                    }
                });
    }

    @Override
    public int layoutId() {
        return R.layout.activity_profile;
    }

    @SuppressLint("NonConstantResourceId")
    public final ClickConsumer<View> call = new ClickConsumer<>(this::onClick);

    /**
     * Starts the asynchronous logout and closes the dialog right away, before the server answers.
     */
    private void onLogoutConfirm(DialogInterface dialog, int which) {
        logout();
        dialog.dismiss();
    }

    private void onBackClick(View view) throws Throwable {
        onBackPressed();
    }

    private void onClick(View view) throws Throwable {
        int id = view.getId();
        switch (id) {
            case R.id.btn:
                showLogoutDialog();
                break;
            case R.id.btn_stop:
                openStopService();
                break;
            case R.id.rl_about:
                // mHasNewVersion is set in onResume, so this reflects the upgrade check from the
                // most recent resume.
                if (mHasNewVersion.get() == View.VISIBLE) {
                    UpgradeDialog.showUpgrade(this);
                } else {
                    ToastUtils.show(activityContext, "当前已是最新版本");
                }
                break;
            case R.id.rl_protocol:
                ProtocolManager.getInstance().openProtocol(activityContext, "隐私政策及用户协议");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen rechecks the upgrade and reloads
        // the profile through autoRefresh.
        UpgradeManager.getInstance().showUpgradeIfNeeded(this, Beta.getUpgradeInfo());
        mHasNewVersion.set(AppUtils.shouldUpgrade(activityContext, Beta.getUpgradeInfo()) ? View.VISIBLE : View.GONE);
        binding.refreshLayout.autoRefresh();

    }

    private void showLogoutDialog() {
        new MaterialAlertDialogBuilder(activityContext)
                .setMessage("是否退出登录?")
                .setPositiveButton("确定", this::onLogoutConfirm)
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }


    private void logout() {
        DataSource.shared().api().logout()
                .compose(RxResultHelper.handleResult())
                .compose(ScheduleCompat.apply())
                .subscribeWith(new DDPSubscriber<Object>(activityContext, true) {
                    @Override
                    public void success(Object b) {
                        clearSessionAndNavigate();
                    }

                    @Override
                    public void done(boolean success) {
                        super.done(success);
                    }

                    @Override
                    public void failure(DDPError e) {
                        // A failed server logout still clears the local session, so a network
                        // error does not keep the user signed in on this device.
                        clearSessionAndNavigate();
                    }
                });
    }

    private void openBaiduPage() {
        CommonWebActivity.openH5(activityContext,"测试js互调","http://www.baidu.com");
    }

    private void openStopService() {
        if (profile == null) {
            ToastUtils.show(activityContext, "信息获取失败,无法操作");
            return;
        }
        Intent intent = new Intent(activityContext, StopServiceActivity.class);
        // Passes 0 when the profile reports isAgree and 1 otherwise, under the same Data key that
        // MessageActivity also uses for its extra.
        intent.putExtra("Data", profile.isAgree() ? 0 : 1);
        startActivity(intent);
    }

    private void clearSessionAndNavigate() {
        AccountManager.getInstance().logout(activityContext);
        // The session is cleared before the activity stack is emptied and the main activity
        // opened, so the new screen starts without the old account.
        ActivityStack.getInstance().finishAll();
        openActivity(MainV3Activity.class, true);
    }
}
