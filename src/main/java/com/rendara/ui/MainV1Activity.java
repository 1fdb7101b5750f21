/*
 * Runs the home screen. It shows the signed-in profile and a salary balance loaded from the
 * withdraw query endpoint, then steers the claim button through protocol agreement, contract
 * signing and the pay screen. Each load, from the button or from pull-to-refresh, stores the
 * latest WithdrawQuery in a field that every later step reads, so the claim flow starts only after
 * a successful load. The query's flags choose the next step: a pending stop request opens the
 * reserve dialog, an unagreed protocol opens the agreement dialog, and otherwise the flow goes to
 * contract signing or payment. A side drawer holds the message, policy, upgrade and consulting
 * entries, and opening it runs the upgrade check that the about entry relies on.
 */
package com.rendara.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.drawerlayout.widget.DrawerLayout;

import com.rendara.R;
import com.rendara.conf.GsonSingleton;
import com.rendara.databinding.ActivityMainV1Binding;
import com.rendara.databinding.ContentDialogBtnssBinding;
import com.rendara.databinding.ContentWithAgreementBinding;
import com.rendara.model.SignRes;
import com.rendara.model.res.ContractRes;
import com.rendara.model.res.Profile;
import com.rendara.model.res.WithdrawQuery;
import com.rendara.network.DDPSubscriber;
import com.rendara.network.DataSource;
import com.rendara.network.RxResultHelper;
import com.rendara.network.ScheduleCompat;
import com.rendara.network.ex.DDPError;
import com.rendara.ui.base.BaseActivity;
import com.rendara.ui.ddp.AttendanceSalaryActivity;
import com.rendara.ui.ddp.ContractDialog;
import com.rendara.ui.ddp.IntroActivity;
import com.rendara.ui.ddp.PayActivity;
import com.rendara.ui.ddp.RecordActivity;
import com.rendara.ui.launch.UpgradeDialog;
import com.rendara.ui.mine.MessageActivity;
import com.rendara.ui.mine.ProfileActivity;
import com.belretra.esignsdk.EsignSdk;
import com.belretra.esignsdk.data.AuthEvent;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.ui.BetaActivity;

import app.core.clicks.ClickConsumer;
import app.core.clicks.ViewClicks;
import app.session.AccountManager;
import app.session.PayCounter;
import app.session.ProtocolManager;
import app.session.UpgradeManager;
import app.widget.BadgeDrawable;
import app.util.AppUtils;
import app.util.ClickableSpanMovementMethod;
import app.util.ConsultUtils;
import app.util.FormatUtils;
import app.core.util.JsonUtils;
import app.util.PressableSpan;
import app.core.util.SpanBuilder;
import app.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class MainV1Activity extends BaseActivity<ActivityMainV1Binding> implements OnRefreshListener {


    //两次返回键间隔不超过2秒时退出
    private final long[] backPressTimes = new long[2];

    /**
     * Public observable fields for the bound layout, which receives this activity through
     * binding.setActivity. loadProfile and applyWithdrawQuery set them instead of writing to the
     * views directly.
     */
    public ObservableField<String> mGreetingField = new ObservableField<>();
    public ObservableField<String> mNameField = new ObservableField<>();
    public ObservableField<String> mEnterpriseField = new ObservableField<>();
    public ObservableField<String> mTipField = new ObservableField<>();
    /**
     * Holds a View visibility constant, not a boolean. checkUpgrade sets it, and onUpgradeClick
     * compares it with VISIBLE to decide between the upgrade dialog and the "already latest"
     * toast.
     */
    public ObservableInt mHasNewVersion = new ObservableInt(View.INVISIBLE);

    /**
     * The latest successful withdraw query. It stays null until the first load succeeds, and
     * checkSalaryStatus, onSignEvent, submitProtocolAgreement and openPayPage all read it.
     */
    private WithdrawQuery withdrawQuery;
    private UpgradeInfo upgradeInfo;
    /**
     * refreshBadge creates this the first time the stored pay count is positive, so it stays null
     * while there is nothing to mark; openRecord checks for null before clearing it.
     */
    private BadgeDrawable badgeState;
    /**
     * Both dialogs are kept in fields so that their cancel buttons, and for the protocol dialog a
     * successful agreement request, can dismiss them later.
     */
    private AlertDialog protocolDialog;
    private AlertDialog reserveDialog;


    @Override
    public void onBeforeCreate(Bundle savedInstanceState) {
        super.onBeforeCreate(savedInstanceState);
        setExitSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
        getWindow().setSharedElementsUseOverlay(false);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_main_v1;
    }

    @SuppressLint("NonConstantResourceId")
    public final ClickConsumer<View> call = new ClickConsumer<>(view -> {
        switch (view.getId()) {
            case R.id.btn:
                loadWithdrawQuery(true);
                break;
            case R.id.container_profile:
                openProfile();
                break;
            case R.id.btn_help:
                openIntro();
                break;
        }
    });

    @Override
    public void initView(Bundle savedInstanceState) {
        // Binds this activity into the layout before any observable field is filled, then shows
        // the profile held by AccountManager without a network call.
        binding.setActivity(this);
        binding.refreshLayout.setOnRefreshListener(this);
        initViews();
        loadProfile();
    }


    @Override
    public void onBackPressed() {
        // An open drawer takes the back press and closes, and that press does not count toward
        // exiting.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
            return;
        }
        // Shifts the press history left and records this press, so index 0 holds the previous
        // press. With presses at 1000 ms and 2500 ms the gap is 1500 ms, within 2000, and the
        // activity exits; with a gap of 3000 ms only the hint toast shows.
        System.arraycopy(backPressTimes, 1, backPressTimes, 0, backPressTimes.length - 1);
        backPressTimes[backPressTimes.length - 1] = SystemClock.uptimeMillis();
        if (SystemClock.uptimeMillis() - backPressTimes[0] <= 2000) {
            super.onBackPressed();
        } else {
            ToastUtils.show(activityContext, activityContext.getResources().getString(R.string.back_tips), -1);
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh loads without reporting, so it updates the balance but never opens a
        // claim dialog.
        loadWithdrawQuery(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge and the upgrade prompt are checked again on every resume, so coming back from
        // another screen shows a changed pay count.
        refreshBadge();

        UpgradeManager.getInstance().showUpgradeIfNeeded(this, Beta.getUpgradeInfo());

        // When the drawer is not visible, every resume starts a refresh, which reaches onRefresh
        // and reloads quietly.
        if (!binding.drawerLayout.isDrawerVisible(Gravity.START)) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignEvent(AuthEvent event) {
        Logger.d("===sign:" + event.result);
        SignRes res = GsonSingleton.singleton().fromJson(event.result, SignRes.class);
        if (null != res && res.isSignSuccess()) {
            withdrawQuery.signedContract();
        }
    }

    private void initViews() {
        // The leading icon opens the drawer, the second trailing icon opens attendance, and the
        // trailing icon opens records and clears the pay badge.
        binding.appBar.setLeadingIcon(R.mipmap.ic_home_menu, this::openMenuDrawer);
        binding.appBar.setTrailing2Icon(R.mipmap.ic_home_attendance, this::openAttendance);
        binding.appBar.setTrailingIcon(R.mipmap.ic_home_record, this::onRecordClick);
        binding.appBar.setTitleVisibility(View.GONE);

        ImmersionBar.with(this).titleBar(binding.appBar).statusBarDarkFont(true).init();
        binding.homeDrawer.tvVersion.setText(String.format("v%s", AppUtils.getVersionName(activityContext)));
        // Only the opened event does anything: each time the drawer opens, the upgrade check runs
        // again so the about entry knows whether a newer version exists.
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                checkUpgrade();
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        ViewClicks.subscribeClicks(binding.homeDrawer.message, this::openMessages);
        ViewClicks.subscribeClicks(binding.homeDrawer.protocol, this::openPrivacyPolicy);
        ViewClicks.subscribeClicks(binding.homeDrawer.about, this::onUpgradeClick);
        ViewClicks.subscribeClicks(binding.homeDrawer.customService, this::openConsult);
    }

    private void openAttendance(View view) throws Throwable {
        openActivity(AttendanceSalaryActivity.class, false);
    }

    private void openMessages(View view) throws Throwable {
        openActivity(MessageActivity.class, false);
        binding.drawerLayout.closeDrawer(Gravity.START);
    }

    private void openMenuDrawer(View view) throws Throwable {
        binding.drawerLayout.openDrawer(Gravity.START);
    }

    private void openRecord() {
        // A checked badge marks unseen payments. Opening records sets the stored count to 0 and
        // unchecks the badge, so the next refreshBadge, which acts only on a positive count,
        // leaves it unchecked.
        boolean show_red = null != badgeState && badgeState.isChecked();
        if (show_red) {
            PayCounter.getInstance().setPayCount(activityContext, 0);
            badgeState.setChecked(!badgeState.isChecked());
        }
        openActivity(RecordActivity.class, false);
    }

    private void onRecordClick(View view) throws Throwable {
        openRecord();
    }

    private void loadProfile() {
        // If no profile is stored, the greeting, name and enterprise fields stay unset; otherwise
        // the greeting reads "Hi,<name>".
        Profile profile = AccountManager.getInstance().getProfile(activityContext);
        if (null != profile) {
            mGreetingField.set(String.format("Hi,%s", profile.getName()));
            mNameField.set(profile.getName());
            mEnterpriseField.set(profile.getEnterpriseName());
        }
    }

    private void openProfile() {
        binding.drawerLayout.closeDrawer(Gravity.START);
        openActivity(ProfileActivity.class, false);
    }

    /**
     * Checks in priority order: a pending stop request first, then an unagreed protocol, and only
     * when neither applies does the flow go straight to contract or payment. openContract is
     * passed through every branch, so the final step is the same after either dialog.
     */
    private void showAgreementFlow(boolean isUnderProcess, boolean disagree, boolean openContract) {
        //协议签约
        if (isUnderProcess) {
            showReserveDialog(openContract);
        } else {
            if (disagree) {
                showProtocolDialog(openContract);
            } else {
                //打开签约或领工资
                openContractOrPay(openContract);
            }
        }
    }

    //检查工资申领状态流程
    private void checkSalaryStatus() {
        // Needs withdrawQuery to be loaded; loadWithdrawQuery calls this only after its null
        // check. A query without a signed contract sends the flow to signing.
        boolean openContract = !withdrawQuery.hasSignedContract();
        boolean isUnderProcess = withdrawQuery.isUnderProcessing();
        boolean disagree = withdrawQuery.isDisagree();
        showAgreementFlow(isUnderProcess, disagree, openContract);
    }

    private void openContractOrPay(boolean openContract) {
        // An unsigned contract opens ContractDialog, whose callback requests a signing link; a
        // signed contract goes straight to the pay screen.
        if (openContract) {
            ContractDialog dialog = new ContractDialog(this::requestContractSign);
            dialog.show(this);
        } else {
            openPayPage();
        }
    }

    private void loadWithdrawQuery(boolean report) {
        // Only a reported load gives the subscriber the activity context; a refresh-triggered load
        // passes null.
        Context context = report ? activityContext : null;
        DataSource.shared().api().withdrawQuery()
                .compose(ScheduleCompat.apply())
                .compose(RxResultHelper.handleResult())
                .subscribeWith(new DDPSubscriber<WithdrawQuery>(context, true) {
                    @Override
                    public void success(WithdrawQuery withdrawQuery) {
                        // The new data is stored before the flow runs, so checkSalaryStatus reads
                        // the fresh flags.
                        applyWithdrawQuery(withdrawQuery);
                        if (report) {
                            if (null == MainV1Activity.this.withdrawQuery) {
                                ToastUtils.show(activityContext, "未获取到数据,不可操作");
                            } else {
                                checkSalaryStatus();
                            }
                        }
                    }

                    @Override
                    public void done(boolean success) {
                        // The subscriber's own done handling runs first; finishRefresh is then
                        // called with the outcome, and only while a refresh is showing, because
                        // button loads also end here.
                        super.done(success);
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh(success);
                        }
                    }

                    @Override
                    public void failure(DDPError error) {
                        ToastUtils.show(activityContext, error.getGlobalMessage(activityContext));
                    }
                });
    }

    private void applyWithdrawQuery(WithdrawQuery withdrawQuery) {
        // Replaces the cached query and redraws the balance, the daily settlement time and the
        // deposit tip, which shows monthDeposit and deposit joined as "a/b".
        this.withdrawQuery = withdrawQuery;
        binding.balanceText.setText(this.withdrawQuery.getShownAvailableSalaryWithComma());
        binding.timeText.setText(String.format(Locale.CHINA, "日结算时间: %s", withdrawQuery.updateTime));
        mTipField.set(String.format(Locale.CHINA,
                "预存代扣费用保证金%s/%s元",
                FormatUtils.formatDeposit(withdrawQuery.monthDeposit),
                FormatUtils.formatDeposit(withdrawQuery.deposit)));
    }

    /**
     * 协议确认弹窗
     */
    private void showProtocolDialog(boolean openContract) {
        // The link is in the accent color normally and blue while pressed, and the transparent
        // highlight keeps a tap on it from leaving a colored selection box.
        int linkColor = ContextCompat.getColor(activityContext, R.color.accent_color);
        int pressedColor = ContextCompat.getColor(activityContext, R.color.primary_blue);
        int highlightColor = ContextCompat.getColor(activityContext, android.R.color.transparent);
        ContentWithAgreementBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activityContext)
                , R.layout.content_with_agreement, null, false);
        // A sentence with an embedded, clickable service agreement title that opens that agreement
        // through ProtocolManager.
        SpannableStringBuilder ssb = SpanBuilder.start("欢迎您使用每天发平台服务！在使用我们平台服务前，请您务必审慎阅读")
                .append("《每天发服务协议》")
                .setForegroundColor(linkColor)
                .setClickSpan(new PressableSpan(linkColor, pressedColor, highlightColor) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        ProtocolManager.getInstance().openProtocol(activityContext, "每天发服务协议");
                    }
                })
                .append("各项条款，并充分理解各项条款，包括：")
                .create();
        dialogBinding.subtitleText.setText(ssb);
        dialogBinding.subtitleText.setHighlightColor(highlightColor);
        // The clickable span gets taps only because this movement method is set.
        dialogBinding.subtitleText.setMovementMethod(new ClickableSpanMovementMethod());
        dialogBinding.detailText.setText("1、您同意并授权每天发为您代发工资 \n2、您已经了解我们收集的信息类型和使用、保护方式 \n3、您了解您的用户权利 \n4、您已知悉并同意我们的责任和免责条款");
        protocolDialog = new MaterialAlertDialogBuilder(activityContext)
                .setView(dialogBinding.getRoot())
                .show();
        ViewClicks.subscribeClicks(dialogBinding.cancelButton, this::dismissProtocolDialog);
        // Confirm posts the agreement, and the dialog stays open until the request succeeds, so a
        // failure leaves it up with an error toast.
        ViewClicks.subscribeClicks(dialogBinding.confirmButton, (view) -> onProtocolAgreeClick(openContract, view));
    }

    private void onProtocolAgreeClick(boolean openContract, View view) throws Throwable {
        submitProtocolAgreement(openContract);
    }

    private void dismissProtocolDialog(View view) throws Throwable {
        if (null != protocolDialog) {
            protocolDialog.dismiss();
        }
    }

    /**
     * Asks whether to withdraw a pending request to stop salary payouts. OK closes this dialog and
     * posts the same agreement request as the protocol dialog.
     */
    private void showReserveDialog(boolean openContract) {
        ContentDialogBtnssBinding dialogBinding =
                DataBindingUtil.inflate(LayoutInflater.from(activityContext), R.layout.content_dialog_btnss, null, false);
        ViewClicks.subscribeClicks(dialogBinding.cancelButton, this::dismissReserveDialog);
        ViewClicks.subscribeClicks(dialogBinding.okButton, (view) -> onReserveAgreeClick(openContract, view));
        dialogBinding.contentText.setText("您将撤销“停用代发工资服务”的申请，并继续使用每天发领工资");
        reserveDialog = new MaterialAlertDialogBuilder(activityContext)
                .setTitle("是否需要领工资")
                .setView(dialogBinding.getRoot())
                .show();
    }

    private void dismissReserveDialog(View view) throws Throwable {
        if (null != reserveDialog) {
            reserveDialog.dismiss();
        }
    }

    private void onReserveAgreeClick(boolean openContract, View view) throws Throwable {
        // This dialog closes before the request is sent, whereas the protocol dialog closes only
        // on success.
        if (null != reserveDialog) {
            reserveDialog.dismiss();
        }
        submitProtocolAgreement(openContract);
    }

    private void submitProtocolAgreement(boolean openContract) {
        // On success the cached query is marked as agreed and the protocol dialog is closed. The
        // flow then goes on just as openContractOrPay would: the contract dialog when the contract
        // is unsigned, the pay screen otherwise.
        DataSource.shared().api().agreeProtocol()
                .compose(ScheduleCompat.apply())
                .compose(RxResultHelper.handleResult())
                .subscribeWith(new DDPSubscriber<Object>(activityContext, true) {
                    @Override
                    public void failure(DDPError error) {
                        ToastUtils.show(activityContext, error.getGlobalMessage(activityContext));
                    }

                    @Override
                    public void success(Object o) {
                        withdrawQuery.agreeProtocol();
                        if (null != protocolDialog) {
                            protocolDialog.dismiss();
                        }
                        if (openContract) {
                            openContractOrPay(openContract);
                        } else {
                            openPayPage();
                        }
                    }
                });
    }

    private void openPayPage() {
        // The cached query goes to PayActivity under the key Data; because this putExtra overload
        // is chosen, WithdrawQuery is Serializable or Parcelable.
        Intent intent = new Intent(activityContext, PayActivity.class);
        intent.putExtra("Data", withdrawQuery);
        startActivity(intent);
    }

    private void requestContractSign(View view) {
        // Fetches a contract and opens its signingUri in the e-sign SDK's web screen. The signing
        // result comes back later as an AuthEvent, which onSignEvent handles.
        DataSource.shared().api().requestContract()
                .compose(ScheduleCompat.apply())
                .compose(RxResultHelper.handleResult())
                .subscribeWith(new DDPSubscriber<ContractRes>(activityContext, true) {
                    @Override
                    public void success(ContractRes contractRes) {
                        EsignSdk.getInstance().startH5Activity(MainV1Activity.this, contractRes.signingUri);
                    }

                    @Override
                    public void failure(DDPError error) {
                        ToastUtils.show(activityContext, error.getGlobalMessage(activityContext));
                    }
                });
    }

    //协议
    private void openPrivacyPolicy(View view) throws Throwable {
        ProtocolManager.getInstance().openProtocol(activityContext, "隐私政策及用户协议");
        binding.drawerLayout.closeDrawer(Gravity.START);
    }

    private void openIntro() {
        IntroActivity.open(activityContext, "预存代扣费用保证金？", 0);
    }

    private void onUpgradeClick(View view) throws Throwable {
        // mHasNewVersion is set only when the drawer opens, which has already happened by the time
        // this drawer entry is tapped. Any value other than VISIBLE means there is no upgrade and
        // a toast says so.
        if (mHasNewVersion.get() != View.VISIBLE) {
            ToastUtils.show(activityContext, "当前已是最新版本");
        } else {
            UpgradeDialog.showUpgrade(this);
        }
        binding.drawerLayout.closeDrawer(Gravity.START);
    }

    private void openConsult(View view) throws Throwable {
        ConsultUtils.openConsult(activityContext, "home/menu", "首页侧边栏");
        binding.drawerLayout.closeDrawer(Gravity.START);
    }

    private void refreshBadge() {
        // Only a positive stored pay count changes anything: the badge drawable is built once from
        // the origin icon and a dot, then checked and set on the trailing button. A count of 0
        // leaves the current icon as it is.
        int payCount = PayCounter.getInstance().getPayCount(activityContext);
        if (payCount > 0) {
            if (null == badgeState) {
                Drawable dot = ResourcesCompat.getDrawable(getResources(), R.drawable.badge_dot, null);
                Drawable origin = ResourcesCompat.getDrawable(getResources(), R.drawable.badge_origin, null);
                badgeState = new BadgeDrawable(origin, dot);
            }
            badgeState.setChecked(true);
            binding.appBar.getTrailingBtn().setIcon(badgeState);
        }
    }

    private void checkUpgrade() {
        // Stores the upgrade info from Beta, logs it as formatted JSON when present, and passes it
        // to AppUtils.shouldUpgrade even when it is null. A newer version shows the about marker
        // and opens BetaActivity.
        this.upgradeInfo = Beta.getUpgradeInfo();
        if (null != this.upgradeInfo) {
            Logger.i("=====:\n" + JsonUtils.formatJson(GsonSingleton.singleton().toJson(upgradeInfo)));
        }
        boolean hasNewVersion = AppUtils.shouldUpgrade(activityContext, upgradeInfo);
        mHasNewVersion.set(hasNewVersion ? View.VISIBLE : View.INVISIBLE);
        if (hasNewVersion) {
            openActivity(BetaActivity.class, false);
        }
    }
}
