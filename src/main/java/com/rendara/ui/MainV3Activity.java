/*
 * Runs the home screen: it shows the user's greeting, available salary, deposit and income
 * figures, and an activity banner, and it starts the salary-claim flow. Pull-to-refresh and
 * onResume call queryWithdraw(false). Its result is stored in withdrawQuery, which the banner, the
 * popups, the pay screen and the signing callback all read later. The main button calls
 * queryWithdraw(true), which walks a chain of dialogs in a fixed order: withdrawal-cancel
 * confirmation, then protocol agreement, then contract signing, then the pay screen. Every tap
 * first passes the login and identity gates in checkLoginAndIdentity, and EventBus events drive
 * refreshes, contract-sign results and the floating bonus panel.
 */
package com.rendara.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.rendara.App;
import com.rendara.R;
import com.rendara.conf.GsonSingleton;
import com.rendara.databinding.ActivityMainV3Binding;
import com.rendara.databinding.ContentDialogBtnssBinding;
import com.rendara.databinding.ContentWithAgreementBinding;
import com.rendara.model.SignRes;
import com.rendara.model.event.FloatingDismissEvent;
import com.rendara.model.event.FloatingPanelEvent;
import com.rendara.model.event.HomeRefreshEvent;
import com.rendara.model.res.ContractRes;
import com.rendara.model.res.Profile;
import com.rendara.model.res.WithdrawQuery;
import com.rendara.network.DDPSubscriber;
import com.rendara.network.DataSource;
import com.rendara.network.RxResultHelper;
import com.rendara.network.ScheduleCompat;
import com.rendara.network.ex.DDPError;
import com.rendara.ui.base.BaseActivity;
import com.rendara.ui.base.CommonWebActivity;
import com.rendara.ui.ddp.ActivityDialog;
import com.rendara.ui.ddp.AttendanceSalaryActivity;
import com.rendara.ui.ddp.ContractDialog;
import com.rendara.ui.ddp.IntroActivity;
import com.rendara.ui.ddp.MonthAttendanceActivity;
import com.rendara.ui.ddp.PayActivity;
import com.rendara.ui.ddp.PrivacyDialog;
import com.rendara.ui.ddp.RecordActivity;
import com.rendara.ui.launch.IdentifyActivity;
import com.rendara.ui.launch.LoginActivity;
import com.rendara.ui.mine.MessageActivity;
import com.rendara.ui.mine.ProfileActivity;
import com.rendara.ui.widget.banner.ImageAdapter;
import com.rendara.ui.widget.fly.FloatingFragment;
import com.belretra.esignsdk.EsignSdk;
import com.belretra.esignsdk.data.AuthEvent;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.ui.BetaActivity;
import com.youth.banner.indicator.CircleIndicator;

import app.core.clicks.ClickConsumer;
import app.core.clicks.ViewClicks;
import app.session.AccountManager;
import app.session.ProtocolManager;
import app.session.UpgradeManager;
import app.util.AppUtils;
import app.util.ClickableSpanMovementMethod;
import app.util.ConsultUtils;
import app.util.FormatUtils;
import app.core.util.JsonUtils;
import app.util.PressableSpan;
import app.core.util.SpanBuilder;
import app.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Also the refresh listener for refreshLayout, so each pull or autoRefresh() lands in onRefresh
 * and goes through the login and identity gates before any network call.
 */
public class MainV3Activity extends BaseActivity<ActivityMainV3Binding> implements OnRefreshListener {

    // 无需认证即可点击的控件
    private final static List<Integer> identifyExemptIds = Arrays.asList(R.id.btn_info, R.id.tv_name, R.id.btn_custom, R.id.ll_settings);
    // 无需登录即可点击的控件
    private final static List<Integer> loginExemptIds = Arrays.asList(R.id.btn_info, R.id.tv_name);

    /**
     * Kept so the cancel and OK handlers, which only receive the clicked view, can close the
     * dialog that showSalaryClaimDialog created.
     */
    private AlertDialog salaryClaimDialog;
    /**
     * Set by showClaimDialogs and closed either by its cancel button or after the agreement
     * request succeeds.
     */
    private AlertDialog agreementDialog;
    /**
     * Holds the times of the two most recent back presses, oldest first. Both start at zero until
     * the user has pressed back.
     */
    private long[] backPressTimes = new long[2];
    /**
     * Holds the last successful withdraw query and is replaced on every refresh. The banner, the
     * popups, the claim dialogs, the pay screen and the sign callback all read it, so they act on
     * the latest fetched state.
     */
    private WithdrawQuery withdrawQuery;
    /**
     * These public observable fields are bound from the layout through binding.setActivity(this),
     * so setting them updates the views without touching them directly.
     */
    public ObservableField<String> mGreetings = new ObservableField<>();
    public ObservableField<String> mTimeTips = new ObservableField<>();
    public ObservableField<Boolean> mIsBannerShown = new ObservableField<>(false);
    public ObservableField<String> mEnterprise = new ObservableField<>();
    public ObservableField<String> mJob = new ObservableField<>();
    private UpgradeInfo upgradeInfo;
    /**
     * Becomes true once the first activity popup is shown, so later refreshes rebuild the banner
     * without replaying the popup chain.
     */
    private boolean popupShown = false;


    /**
     * Public so the layout can bind view clicks to it; every bound click goes through onViewClick.
     */
    @SuppressLint("NonConstantResourceId")
    public final ClickConsumer<View> call = new ClickConsumer<>(this::onViewClick);

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before any observable field is set, or the layout would not observe these
        // fields.
        binding.setActivity(this);
        ImmersionBar.with(this)
                .statusBarColor(android.R.color.transparent)
                .statusBarDarkFont(true)
                .init();

        // 数字字体渐变
        binding.tvAmount.measure(0, 0);
        // measure(0, 0) measures with an unspecified spec, so the text height is known before
        // layout has run. The gradient spans that height top to bottom, and CLAMP holds the end
        // colour beyond it.
        Shader shader = new LinearGradient(0, 0, 0, binding.tvAmount.getMeasuredHeight(),
                new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#FFE4C1")}, null, Shader.TileMode.CLAMP);
        binding.tvAmount.getPaint().setShader(shader);

        binding.refreshLayout.setOnRefreshListener(this);
        // The upgrade check runs once on creation here, while onResume offers the upgrade dialog
        // again on every resume.
        checkUpgrade();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_main_v3;
    }


    /**
     * Declared to throw Throwable to match the ClickConsumer callback shape.
     */
    private void onViewClick(View view) throws Throwable {
        final int id = view.getId();

        // A view id that is in neither exempt list must pass both the login check and the identity
        // check before its case in the switch runs.
        boolean needCheckIdentify = !identifyExemptIds.contains(id);
        boolean needCheckLogin = !loginExemptIds.contains(id);

        // A blocked tap has already shown a login or identity dialog inside the check, so
        // returning here only stops the action.
        if (checkLoginAndIdentity(needCheckLogin, needCheckIdentify)) return;

        switch (id) {
            case R.id.btn_info:
                IntroActivity.open(activityContext, "预存代扣费用保证金？", 0);
                break;
            case R.id.btn_custom:
                ConsultUtils.openConsult(activityContext, "home/menu", "首页title");
                break;
            // This case is reached only after the identity gate has passed, because this id is in
            // neither exempt list.
            case R.id.container_enterprise:
                ensureIdentified();
                break;
            case R.id.ll_day:
                openActivity(AttendanceSalaryActivity.class, false);
                break;
            case R.id.ll_month:
                openActivity(MonthAttendanceActivity.class, false);
                break;
            case R.id.ll_message:
                openActivity(MessageActivity.class, false);
                break;
            case R.id.ll_settings:
                openActivity(ProfileActivity.class, false);
                break;
            // The main button queries fresh data before starting the claim flow, so the dialog
            // sequence works from current server state and not a stale refresh.
            case R.id.btn:
                queryWithdraw(true);
                break;
            case R.id.ll_record:
                openActivity(RecordActivity.class, false);
                break;
            // tv_name is exempt from both gates and always reaches this case. It opens the login
            // or identity screen directly without a confirmation dialog, and does nothing for a
            // user who is already identified.
            case R.id.tv_name:
                boolean isLogin = AccountManager.getInstance().isLoggedIn(activityContext);
                boolean identify = AccountManager.getInstance().isIdentified(activityContext);
                if (!isLogin) {
                    openActivity(LoginActivity.class, false);
                } else if (!identify) {
                    openActivity(IdentifyActivity.class, false);
                }
                break;
        }
    }

    /**
     * Returns true when the tap must be blocked. At most one dialog is shown, and login takes
     * priority. For example, a logged-out tap on btn_custom (identity-exempt) shows the login
     * dialog and returns true. A logged-in but unidentified tap on it returns false.
     */
    private boolean checkLoginAndIdentity(boolean needLogin, boolean needIdentity) {
        boolean isLogin = AccountManager.getInstance().isLoggedIn(activityContext);
        boolean identify = AccountManager.getInstance().isIdentified(activityContext);

        if (needLogin && !isLogin) {
            showLoginDialog();
        } else if (needIdentity && !identify) {
            showIdentifyDialog();
        }
        // Repeats the same conditions as the branches above, so the caller is blocked exactly when
        // a dialog was shown.
        return (!isLogin && needLogin) || (!identify && needIdentity);
    }

    private void ensureIdentified() {
        if (!AccountManager.getInstance().isIdentified(activityContext)) {
            showIdentifyDialog();
        }
    }

    /**
     * The positive button opens the identity screen, while "再逛逛" only dismisses and leaves the
     * user on the home screen.
     */
    private void showIdentifyDialog() {
        new MaterialAlertDialogBuilder(activityContext)
                .setTitle("您还未认证")
                .setMessage("是否前往认证")
                .setPositiveButton("确定", (dialog, which) -> onIdentifyConfirm(dialog, which))
                .setNegativeButton("再逛逛", (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void showLoginDialog() {
        new MaterialAlertDialogBuilder(activityContext)
                .setTitle("您还未登录")
                .setMessage("是否前往登录")
                .setPositiveButton("确定", (dialog, which) -> onLoginConfirm(dialog, which))
                .setNegativeButton("再逛逛", (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void onLoginConfirm(DialogInterface dialog, int which) {
        openActivity(LoginActivity.class, false);
        dialog.dismiss();
    }

    private void onIdentifyConfirm(DialogInterface dialog, int which) {
        openActivity(IdentifyActivity.class, false);
        dialog.dismiss();
    }


    /**
     * needCheckContract tells a button-initiated claim, which continues into the dialog chain,
     * apart from a refresh-driven load, which only updates the banner.
     */
    private void queryWithdraw(boolean needCheckContract) {
        // Only the claim path gives the subscriber a context. The refresh path passes null and
        // relies on the pull-to-refresh header for feedback.
        final Context context = needCheckContract ? activityContext : null;
        DataSource.shared().api().withdrawQuery()
                .compose(ScheduleCompat.apply())
                .compose(RxResultHelper.handleResult())
                .subscribeWith(new DDPSubscriber<WithdrawQuery>(context, true) {
                    // applyWithdrawQuery runs first in both paths, so the figures and
                    // withdrawQuery are updated before either the claim flow or the banner reads
                    // them.
                    @Override
                    public void success(WithdrawQuery query) {
                        applyWithdrawQuery(query);
                        if (needCheckContract) {
                            if (withdrawQuery == null) {
                                ToastUtils.show(activityContext, "未获取到数据,不可操作");
                                return;
                            }
                            startClaimFlow();
                        } else {
                            showBanner();
                        }
                    }

                    // Finishes the pull-to-refresh animation only if one is running, because a
                    // button-initiated query has none open. The success flag picks the header's
                    // final state.
                    @Override
                    public void done(boolean isSuccess) {
                        super.done(isSuccess);
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh(isSuccess);
                        }
                    }

                    @Override
                    public void failure(DDPError error) {
                        ToastUtils.show(activityContext, error.getGlobalMessage(activityContext));
                    }
                });
    }

    private void startClaimFlow() {
        // The three flags passed on are read from the freshly stored query, and they pick which
        // dialog opens first.
        final boolean needContract = !withdrawQuery.hasSignedContract();
        showClaimDialogs(withdrawQuery.isUnderProcessing(), withdrawQuery.isDisagree(), needContract);
    }

    /**
     * Checks the cases in priority order: a pending withdrawal cancellation first, then an
     * unaccepted protocol, then a contract or payment. Each later step is reached through the
     * success of the earlier one.
     */
    private void showClaimDialogs(boolean underProcessing, boolean needProtocol, boolean needContract) {
        if (underProcessing) {
            showSalaryClaimDialog(needContract);
        } else if (needProtocol) {
            // The link colour is shown normally and the pressed colour while touched. The
            // transparent colour also replaces the default highlight, so tapping the link leaves
            // no coloured box.
            final int linkColor = ContextCompat.getColor(activityContext, R.color.accent_color);
            final int pressedColor = ContextCompat.getColor(activityContext, R.color.primary_blue);
            final int transparentColor = ContextCompat.getColor(activityContext, android.R.color.transparent);
            ContentWithAgreementBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(activityContext), R.layout.content_with_agreement, null, false);
            // Builds the subtitle as plain text with one clickable span in the middle that opens
            // the service protocol by its title.
            SpannableStringBuilder builder = SpanBuilder.from("欢迎您使用薪享宝平台服务！在使用我们平台服务前，请您务必审慎阅读")
                    .append("《薪享宝服务协议》").setForegroundColor(linkColor).setClickSpan(new PressableSpan(linkColor, pressedColor, transparentColor) {
                        @Override
                        public void onClick(@NonNull View widget) {
                            ProtocolManager.getInstance().openProtocol(activityContext, "薪享宝服务协议");
                        }
                    })
                    .append("各项条款，并充分理解各项条款，包括：")
                    .create();

            dataBinding.subtitleText.setText(builder);
            dataBinding.subtitleText.setHighlightColor(transparentColor);
            // Without a movement method the click span in the subtitle would never receive taps.
            dataBinding.subtitleText.setMovementMethod(new ClickableSpanMovementMethod());
            dataBinding.detailText.setText("1、您同意并授权薪享宝为您代发工资 \n2、您已经了解我们收集的信息类型和使用、保护方式 \n3、您了解您的用户权利 \n4、您已知晓并同意我们的责任和免责条款");
            // Uses a custom view with its own buttons and no dialog buttons, so closing is handled
            // by dismissAgreementDialog or by a successful agreement.
            agreementDialog = new MaterialAlertDialogBuilder(activityContext)
                    .setView(dataBinding.getRoot())
                    .show();
            ViewClicks.subscribeClicks(dataBinding.cancelButton, this::dismissAgreementDialog);
            // needContract is captured here, so after agreeing the flow still knows whether a
            // contract must be signed before payment.
            ViewClicks.subscribeClicks(dataBinding.confirmButton, view -> onAgreeClicked(needContract, view));
        } else {
            showContractOrPay(needContract);
        }
    }

    private void onAgreeClicked(boolean needContract, View view) throws Throwable {
        submitAgreement(needContract);
    }

    /**
     * Shared by the agreement dialog and the salary-claim dialog. In both cases the server records
     * agreement before the flow moves on to the contract or payment.
     */
    private void submitAgreement(boolean needContract) {
        DataSource.shared().api().agreeProtocol()
                .compose(ScheduleCompat.apply())
                .compose(RxResultHelper.handleResult())
                .subscribeWith(new DDPSubscriber<Object>(activityContext, true) {
                    @Override
                    public void success(Object o) {
                        // Updates the cached query locally, so the next claim tap skips the
                        // agreement dialog without waiting for a refresh.
                        withdrawQuery.agreeProtocol();
                        if (agreementDialog != null) agreementDialog.dismiss();
                        // needContract is already known to be true in this branch, so the call
                        // always opens the contract dialog.
                        if (needContract) {
                            showContractOrPay(needContract);
                        } else {
                            openPayActivity();
                        }
                    }

                    @Override
                    public void failure(DDPError e) {
                        ToastUtils.show(activityContext, e.getGlobalMessage(activityContext));
                    }
                });
    }

    private void dismissAgreementDialog(View view) throws Throwable {
        if (agreementDialog != null) agreementDialog.dismiss();
    }

    /**
     * This is the last step of the claim chain. An unsigned contract opens the contract dialog,
     * whose action calls requestSignContract, and otherwise the pay screen opens.
     */
    private void showContractOrPay(boolean needContract) {
        if (needContract) {
            new ContractDialog(this::requestSignContract).show(this);
        } else {
            openPayActivity();
        }
    }

    /**
     * Only starts the signing page. The outcome comes back later as an AuthEvent handled in
     * onSignEvent, and payment is not opened automatically afterwards.
     */
    private void requestSignContract(View view) {
        DataSource.shared().api().requestContract()
                .compose(ScheduleCompat.apply())
                .compose(RxResultHelper.handleResult())
                .subscribeWith(new DDPSubscriber<ContractRes>(activityContext, true) {

                    @Override
                    public void success(ContractRes res) {
                        EsignSdk.getInstance().startH5Activity(MainV3Activity.this, res.signingUri);
                    }

                    @Override
                    public void failure(DDPError e) {
                        ToastUtils.show(activityContext, e.getGlobalMessage(activityContext));
                    }
                });
    }

    private void openPayActivity() {
        // The whole query object goes to the pay screen under the "Data" key, so WithdrawQuery
        // must be Parcelable or Serializable for putExtra to accept it.
        startActivity(new Intent(activityContext, PayActivity.class).putExtra("Data", withdrawQuery));
    }

    /**
     * The emitted tick value is ignored, and only the index is advanced.
     */
    private void showNextPopup(int index, Integer tick) throws Throwable {
        showActivityPopup(index + 1);
    }

    /**
     * Walks actList from index and shows the first activity that supports a popup. Cancelling it
     * schedules the next index, while opening its detail page ends the chain. For example, with [A
     * pop, B no pop, C pop], A shows first, and cancelling A skips B and shows C.
     */
    private void showActivityPopup(int index) {
        // Stops the chain at the end of the list, which also covers an empty list.
        if (index >= withdrawQuery.actList.size()) return;
        final WithdrawQuery.Act act = withdrawQuery.actList.get(index);
        if (act.supportPop()) {
            final View.OnClickListener goDetailOnClickListener = view -> openActivityPage(act, view);
            final View.OnClickListener cancelOnClickListener = view -> scheduleNextPopup(index, view);
            new ActivityDialog(act, goDetailOnClickListener, cancelOnClickListener).show(this);
            popupShown = true;
        } else {
            // Skipping happens by recursion at once, so several non-popup activities in a row are
            // passed over within this single call.
            showActivityPopup(index + 1);
        }
    }

    /**
     * Builds the page address by appending token and activityNo after "?", so actUrl is expected
     * to carry no query string of its own.
     */
    private void openActivityPage(WithdrawQuery.Act act, View view) {
        CommonWebActivity.openH5(
                activityContext,
                act.activityName,
                String.format("%s?token=%s&activityNo=%s", act.actUrl, AccountManager.getInstance().getToken(activityContext), act.activityNo));
    }

    /**
     * The 200 ms delay runs off the main thread, and observeOn returns to it before the next
     * dialog is created, leaving a short gap between two popups.
     */
    private void scheduleNextPopup(int index, View view) {
        Flowable.just(0).delay(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        integer -> this.showNextPopup(index, integer)
                );
    }

    private void onDismissSalaryDialog(View view) throws Throwable {
        if (salaryClaimDialog != null) salaryClaimDialog.dismiss();
    }

    /**
     * Confirming the cancellation first closes this dialog and then records agreement, which
     * continues into the contract or pay step.
     */
    private void onConfirmSalaryDialog(boolean needContract, View view) throws Throwable {
        if (salaryClaimDialog != null) salaryClaimDialog.dismiss();
        submitAgreement(needContract);
    }

    /**
     * Sets the greeting and placeholders from the locally stored profile without a network call. A
     * missing profile means logged out, and a profile without identity shows the authenticate
     * prompt. The real amount is filled only later by applyWithdrawQuery.
     */
    private void refreshProfile() {
        final Profile profile = AccountManager.getInstance().getProfile(activityContext);
        if (profile != null) {
            mGreetings.set(String.format("Hi,%s", profile.getName()));
            // Only an identified profile sets the enterprise and job fields, and the greeting then
            // keeps the "Hi,name" form.
            if (profile.hasIdentified()) {
                mEnterprise.set(profile.getEnterpriseName());
                mJob.set(profile.getJobName());
            } else {
                mGreetings.set("您好,请前往认证");
                binding.tvAmount.setText("--.--");
            }
        } else {
            mGreetings.set("您好,请登录");
            binding.tvAmount.setText("--.--");
        }
    }

    private void showSalaryClaimDialog(boolean needContract) {
        ContentDialogBtnssBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(activityContext), R.layout.content_dialog_btnss, null, false);
        ViewClicks.subscribeClicks(dataBinding.cancelButton, this::onDismissSalaryDialog);
        // needContract is captured for the OK button, which continues the claim chain through
        // submitAgreement.
        ViewClicks.subscribeClicks(dataBinding.okButton, view -> onConfirmSalaryDialog(needContract, view));
        dataBinding.contentText.setText("您将撤销“停用代发工资服务”的申请，并继续使用薪享宝领工资");
        salaryClaimDialog = new MaterialAlertDialogBuilder(activityContext)
                .setTitle("是否需要领工资")
                .setView(dataBinding.getRoot())
                .show();
    }

    /**
     * Stores the query and then updates every figure on the card. App.bonus must be assigned
     * before toggleFloatingPanel, because that method decides from it whether to show or remove
     * the panel.
     */
    private void applyWithdrawQuery(WithdrawQuery query) {
        this.withdrawQuery = query;
        App.bonus = query.actInviterBonus;
        toggleFloatingPanel();
        binding.tvAmount.setText(query.getShownAvailableSalaryWithComma());
        mTimeTips.set(String.format(Locale.CHINA, "更新时间 %s", query.updateTime));
        // Both deposit lines use query.deposit as the denominator, in the form "used/total元" for
        // last month and for this month.
        String previousQuotaText = String.format(Locale.CHINA, "上月预留金 %s/%s元", FormatUtils.formatDeposit(query.lastMonthDeposit), FormatUtils.formatDeposit(query.deposit));
        binding.tvLast.setText(previousQuotaText);
        final String currentQuotaText = String.format(Locale.CHINA, "本月预留金 %s/%s元", FormatUtils.formatDeposit(query.monthDeposit), FormatUtils.formatDeposit(query.deposit));
        binding.tvCurrent.setText(currentQuotaText);
        // The income line gets the pending last-month wage and a separator in front only when
        // isLastMonthCanWithdraw() is false. For example, it reads "待发放上月工资 X元    |    昨日收入 Y元"
        // and otherwise just "昨日收入 Y元".
        StringBuilder builder = new StringBuilder();
        if (!query.isLastMonthCanWithdraw()) {
            builder.append(String.format("待发放上月工资 %s元", FormatUtils.formatMoney(query.lastMonthCanWithdraw)));
            builder.append("    |    ");
        }
        builder.append(String.format("昨日收入 %s元", FormatUtils.formatMoney(query.yesterdayIncome)));
        binding.tvIncome.setText(builder.toString());
    }

    /**
     * The position indexes withdrawQuery.actList directly, because the adapter in showBanner is
     * built from that same list.
     */
    private void onBannerItemClick(AdapterView parent, View view, int position, long id) {
        final WithdrawQuery.Act act = withdrawQuery.actList.get(position);
        CommonWebActivity.openH5(
                activityContext,
                act.activityName,
                String.format("%s?token=%s&activityNo=%s", act.actUrl, AccountManager.getInstance().getToken(activityContext), act.activityNo)
        );
    }

    /**
     * Called only from the refresh path. It rebuilds the banner adapter every time, but starts the
     * popup chain only on the first non-empty load.
     */
    private void showBanner() {
        // A null query or a null or empty activity list hides the banner and starts no popups.
        if (withdrawQuery == null || withdrawQuery.actList == null || withdrawQuery.actList.isEmpty()) {
            mIsBannerShown.set(false);
            return;
        }
        mIsBannerShown.set(true);
        final ImageAdapter adapter = new ImageAdapter(withdrawQuery.actList, this::onBannerItemClick);
        // Registering the activity as lifecycle observer lets the banner pause and resume its
        // autoplay with this screen.
        binding.banner.addBannerLifecycleObserver(this)
                .setAdapter(adapter)
                .setIndicator(new CircleIndicator(this));
        if (!popupShown) {
            showActivityPopup(0);
        }
    }


    @Override
    public void onBackPressed() {
        //连续点击两次退出应用
        System.arraycopy(backPressTimes, 1, backPressTimes, 0, backPressTimes.length - 1);
        // The array shifts left and the newest press goes into the last slot, so slot 0 always
        // holds the previous press.
        backPressTimes[backPressTimes.length - 1] = SystemClock.uptimeMillis();

        // Exits only when the previous press was at most 2000 ms ago. For example, presses at
        // 10000 and 11500 differ by 1500 and exit, while a single press compares against the
        // stored zero and shows the hint.
        if (SystemClock.uptimeMillis() - backPressTimes[0] <= 2000)
            super.onBackPressed();
        else
            ToastUtils.show(activityContext, activityContext.getResources().getString(R.string.back_tips), -1);
    }

    /**
     * Runs on every return to this screen, so changes made in the login, identify or profile
     * screens appear without a manual pull.
     */
    @Override
    public void onResume() {
        super.onResume();
        UpgradeManager.getInstance().showUpgradeIfNeeded(this, Beta.getUpgradeInfo());
        refreshProfile();
        // autoRefresh goes through onRefresh, which would only show dialogs for an unidentified
        // user, so it is started only when identity is already confirmed.
        if (AccountManager.getInstance().isIdentified(activityContext)) {
            binding.refreshLayout.autoRefresh();
        }

        // Shows the privacy dialog until a choice is stored. The tag lookup keeps repeated
        // onResume calls from stacking a second dialog while one is still attached.
        if (!AccountManager.getInstance().hasPrivacyRecord(activityContext) && getSupportFragmentManager().findFragmentByTag(PrivacyDialog.class.getSimpleName()) == null) {
            PrivacyDialog privacyDialog = new PrivacyDialog(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AccountManager.getInstance().savePrivacyAgreement(activityContext, "Y");
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AccountManager.getInstance().savePrivacyAgreement(activityContext, "N");
                }
            });
            privacyDialog.show(this);
        }
    }

    /**
     * Logs any pending upgrade info as formatted JSON, then opens the upgrade activity when
     * shouldUpgrade says the info applies.
     */
    private void checkUpgrade() {
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        this.upgradeInfo = upgradeInfo;
        if (upgradeInfo != null) {
            Logger.i("=====:\n" + JsonUtils.formatJson(GsonSingleton.singleton().toJson(upgradeInfo)));
        }
        if (AppUtils.shouldUpgrade(activityContext, upgradeInfo)) {
            openActivity(BetaActivity.class, false);
        }
    }

    /**
     * Receives the signing result on the main thread after the page opened by requestSignContract
     * closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignEvent(AuthEvent event) {
        Logger.d("===sign:" + event.result);
        final SignRes signRes = GsonSingleton.singleton().fromJson(event.result, SignRes.class);
        // Only a parsed and successful result marks the contract as signed in the cached query.
        // The next claim tap then skips the contract dialog and goes straight to payment.
        if (signRes != null && signRes.isSignSuccess()) {
            withdrawQuery.signedContract();
        }
    }

    /**
     * App.bonus decides the panel. A non-null bonus adds the FloatingFragment once and afterwards
     * only posts a refresh event, while a null bonus dismisses the panel and removes the fragment.
     */
    public void toggleFloatingPanel() {
        if (App.bonus != null) {
            if (!hasShownFloatingPanel) {
                // The fragment is tagged with this activity's simple class name, the same tag the
                // removal branch looks up. commitAllowingStateLoss lets a late network callback
                // commit even after the state has been saved.
                getSupportFragmentManager().beginTransaction().add(new FloatingFragment(), getClass().getSimpleName()).commitAllowingStateLoss();
                hasShownFloatingPanel = true;
            } else {
                // Once the panel is added, later bonus updates reach it through
                // onMessageEvent(FloatingPanelEvent) rather than by adding another fragment.
                EventBus.getDefault().post(new FloatingPanelEvent());
            }
        } else {
            final FragmentManager supportFragmentManager = getSupportFragmentManager();
            final Fragment fragment = supportFragmentManager.findFragmentByTag(getClass().getSimpleName());
            // The dismiss event is posted even when no fragment is found with the tag, so any
            // listener can close its own view.
            EventBus.getDefault().post(new FloatingDismissEvent());
            if (fragment != null) {
                // The flag is reset only when a fragment was removed, so the next non-null bonus
                // adds a new panel.
                supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                hasShownFloatingPanel = false;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FloatingPanelEvent event) {
        // refresh
        if (mFloatingContainer != null) {
            // The container can be null until a panel exists, so refresh events posted before then
            // do nothing.
            mFloatingContainer.refreshView();
        }
    }

    /**
     * A refresh requested from elsewhere goes through autoRefresh, so it passes the same login and
     * identity gates in onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeRefreshEvent event) {
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Each gate shows its dialog and ends the refresh at once, so the header never stays spinning
     * without a request. Only a logged-in and identified user triggers the withdraw query.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (!AccountManager.getInstance().isLoggedIn(activityContext)) {
            showLoginDialog();
            binding.refreshLayout.finishRefresh();
            return;
        }
        if (!AccountManager.getInstance().isIdentified(activityContext)) {
            showIdentifyDialog();
            binding.refreshLayout.finishRefresh();
            return;
        }
        // Passes false, so the result updates the card and banner and does not open the claim
        // dialogs.
        queryWithdraw(false);
    }
}
