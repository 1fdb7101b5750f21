/*
 * Runs a phone-number login screen. Text-change streams on the phone field and the second input
 * field drive mIsFuncButtonEnable and the two clear buttons. Clicks sent through call start either
 * a login request or an SMS-code request, and both requests pass validateInput first. That check
 * requires the agreement toggle and, when it is off, opens a dialog whose OK button turns it on. A
 * successful login saves the session and the phone as the last login account, which
 * restoreSavedPhone reads back to prefill the field. A successful SMS request starts a countdown
 * that keeps the SMS button disabled for 60 seconds.
 */
package com.rendara.ui.launch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Lifecycle;

import com.rendara.R;
import com.rendara.databinding.ActivityLoginBinding;
import com.rendara.databinding.ContentWithPrivacyBinding;
import com.rendara.model.ValidationResult;
import com.rendara.model.req.LoginBody;
import com.rendara.model.req.MobileBody;
import com.rendara.model.res.Profile;
import com.rendara.network.DDPSubscriber;
import com.rendara.network.DataSource;
import com.rendara.network.RxResultHelper;
import com.rendara.network.ScheduleCompat;
import com.rendara.network.ex.DDPError;
import com.rendara.network.ex.ReplyCode;
import com.rendara.ui.MainV3Activity;
import com.rendara.ui.base.BaseActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.tencent.bugly.beta.Beta;

import app.core.clicks.ClickConsumer;
import app.core.clicks.ViewClicks;
import app.session.AccountManager;
import app.session.ProtocolManager;
import app.session.UpgradeManager;
import app.util.ClickableSpanMovementMethod;
import app.core.util.EditTextUtils;
import app.util.KeyboardUtils;
import app.util.PressableSpan;
import app.core.util.SpanBuilder;
import app.util.ToastUtils;
import app.core.util.Validators;

import com.jakewharton.rxbinding4.view.RxView;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.core.Observable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscription;

/**
 * Login screen. Submit is enabled only by input length, and format checks run only when a login or
 * SMS request starts. Nothing is sent unless the agreement toggle btnAgree is selected.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    /**
     * Starts false and is rewritten on every combined text change by updateSubmitState, so it
     * always reflects the current length check.
     */
    public ObservableField<Boolean> mIsFuncButtonEnable = new ObservableField<>(false);
    @SuppressLint("NonConstantResourceId")
    public final ClickConsumer<View> call = new ClickConsumer<View>(view -> {
        handleClick(view);
    });
    /**
     * Holds the dialog most recently shown by showAgreementDialog so the cancel and OK handlers
     * can dismiss it. It is null until the first dialog is shown, and each new dialog replaces it.
     */
    private AlertDialog agreementDialog;

    /**
     * The submit and SMS buttons start their requests, and the two clear buttons empty their
     * fields. Any other id is ignored. Clearing a field emits a text change, which hides that
     * clear button and disables submit.
     */
    private void handleClick(View view) throws Throwable {
        switch (view.getId()) {
            case R.id.btn:
                submitLogin();
                break;
            case R.id.btn_sms:
                requestSmsCode();
                break;
            case R.id.btn_mobile_clear:
                binding.etMobile.setText("");
                break;
            case R.id.btn_pwd_clear:
                binding.etPwd.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public void initView(Bundle bundle) {
        binding.setActivity(this);
        ImmersionBar.with(this).titleBar(binding.appBar).statusBarDarkFont(true).init();
        binding.appBar.setLeadingIcon(R.mipmap.ic_arrow_left_black, view -> onBackClick(view));
        binding.appBar.setTrailingVisibility(View.GONE);
        // The streams are subscribed before restoreSavedPhone fills the phone field, so the
        // restored text arrives as a further text change and updates both the submit state and the
        // clear button.
        bindInputValidation();
        setupAgreementText();
        showExpiredMessage();
        restoreSavedPhone();
    }

    private void bindInputValidation() {
        // combineLatest emits once both fields have emitted, which textChanges does at once with
        // their current text, and then again on every change to either field. Example: 11
        // characters and 6 characters give LEGAL, while 10 and 6 give ILLEGAL. Only lengths are
        // compared here.
        Observable.combineLatest(RxTextView.textChanges(binding.etMobile), RxTextView.textChanges(binding.etPwd), (s1, s2) -> new ValidationResult(s1.length() == 11 && s2.length() == 6 ? ValidationResult.LEGAL : ValidationResult.ILLEGAL, ""))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindToLifecycle())
                .subscribe(validationResult -> updateSubmitState(validationResult));
        // Each field drives its own clear button independently of the other field.
        RxTextView.textChanges(binding.etMobile).observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindToLifecycle())
                .subscribe(s -> updatePhoneIndicator(s));
        RxTextView.textChanges(binding.etPwd).observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindToLifecycle())
                .subscribe(s -> updatePasswordIndicator(s));
        // On the keyboard, Next in the phone field moves focus to the second field, and Done in
        // the second field submits.
        binding.etMobile.setOnEditorActionListener((view, i, keyEvent) -> onPhoneEditorAction(view, i, keyEvent));
        binding.etPwd.setOnEditorActionListener((view, i, keyEvent) -> onPasswordEditorAction(view, i, keyEvent));
    }

    private void setupAgreementText() {
        // linkColor is the resting color of the span and pressedColor shows while it is touched.
        // The transparent highlight hides the default tap highlight behind the span.
        int linkColor = ContextCompat.getColor(activityContext, R.color.link);
        int pressedColor = ContextCompat.getColor(activityContext, R.color.link_pressed);
        int highlightColor = ContextCompat.getColor(activityContext, android.R.color.transparent);
        SpannableStringBuilder content = SpanBuilder
                .append("登录/注册表示您同意")
                .append(" 《隐私政策及用户协议》 ")
                .color(linkColor)
                .span(new PressableSpan(linkColor, pressedColor, highlightColor) {
                    @Override
                    public void onClick(View widget) {
                        ProtocolManager.getInstance().openProtocol(activityContext, "隐私政策及用户协议");
                    }
                })
                .build();
        binding.tvProtocol.setText(content);
        binding.tvProtocol.setHighlightColor(highlightColor);
        // A movement method is required for clickable spans in a TextView to receive taps at all.
        binding.tvProtocol.setMovementMethod(new ClickableSpanMovementMethod());
        // Taps go through toggleAgreement with a 0 ms debounce. A selected toggle is cleared at
        // once, but an unselected one opens the dialog instead of selecting itself.
        ViewClicks.subscribeDebouncedClicks(binding.btnAgree, view -> toggleAgreement(view), 0L);
    }

    private void showExpiredMessage() {
        // Reads the int extra Data, which is 0 when absent. The toast appears only when that value
        // equals ReplyCode.tokenExpired, 300 ms later and on the main thread.
        Intent intent = getIntent();
        if (intent != null) {
            // 601 marks an expired login session
            int code = intent.getIntExtra("Data", 0);
            if (code == ReplyCode.tokenExpired) {
                Flowable.just("登录已失效,请重新登录")
                        .delay(300, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> showMessage(s));
            }
        }
    }

    private void restoreSavedPhone() {
        // A non-empty saved phone also preselects the agreement toggle, so validateInput lets a
        // returning user through without the dialog. An empty or missing value leaves the toggle
        // unchanged.
        String phone = AccountManager.getInstance().getLastLoginAccount(activityContext);
        binding.etMobile.setText(phone);
        if (!TextUtils.isEmpty(phone)) {
            binding.btnAgree.setSelected(true);
        }
    }

    private void submitLogin() {
        // Both fields are read once at click time. The same body is later passed to
        // saveSessionAndNavigate, so the phone that is saved is exactly the one that was sent.
        String mobile = EditTextUtils.textOf(binding.etMobile);
        String password = EditTextUtils.textOf(binding.etPwd);
        LoginBody body = new LoginBody(mobile, password);
        // When validation fails, filter drops the body, so the stream completes empty and no login
        // call is made; any toast or dialog comes from validateInput itself. The chain is disposed
        // at ON_DESTROY.
        Flowable.just(body)
                .filter(loginBody -> validateLoginBody(loginBody))
                .flatMap(loginBody -> DataSource.shared().api().login(loginBody))
                .compose(ScheduleCompat.apply())
                .compose(RxResultHelper.handleResult())
                .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new DDPSubscriber<Profile>(activityContext, true) {
                    @Override
                    public void success(Profile o) {
                        saveSessionAndNavigate(o, body);
                    }

                    @Override
                    public void failure(DDPError e) {
                        // Shows the error's global message as a toast. Both fields keep their
                        // text, so the user can retry.
                        ToastUtils.show(activityContext, e.getGlobalMessage(activityContext));
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Hides the keyboard from the password field as soon as the subscriber
                        // starts.
                        KeyboardUtils.hideKeyboard(binding.etPwd, activityContext);
                    }
                });
    }

    private boolean validateLoginBody(LoginBody body) throws Throwable {
        // Passes the value from getCaptcha as the captcha, so login also runs the captcha format
        // check.
        return validateInput(body.phone, body.getCaptcha());
    }

    private boolean validateMobileBody(MobileBody body) throws Throwable {
        // Passing null for the captcha limits the SMS request to the agreement and phone checks.
        return validateInput(body.phone, null);
    }

    // A null captcha skips the captcha check (SMS request)
    private boolean validateInput(String mobile, String captcha) {
        // The checks run in a fixed order and stop at the first failure: agreement, then phone
        // format, then captcha format. Example: a valid phone with the toggle off opens the dialog
        // and never shows the phone-format toast.
        if (!binding.btnAgree.isSelected()) {
            // Posts the dialog to the main thread instead of opening it directly. The dialog
            // therefore opens after this check has returned false to filter, whichever thread
            // filter runs on.
            Flowable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(i -> onAgreementRequired(i));
            return false;
        }
        if (!Validators.isPhoneValid(mobile)) {
            ToastUtils.show(activityContext, "手机格式错误");
            return false;
        }
        if (captcha != null && !Validators.isCaptchaValid(captcha)) {
            ToastUtils.show(activityContext, "验证码格式错误");
            return false;
        }
        return true;
    }

    private void updateSubmitState(ValidationResult validationResult) throws Throwable {
        mIsFuncButtonEnable.set(validationResult.isLegal());
    }

    private void updatePhoneIndicator(CharSequence s) throws Throwable {
        // RxView.visibility maps false to GONE by default, so an empty field removes its clear
        // button from the layout.
        RxView.visibility(binding.btnMobileClear).accept(!TextUtils.isEmpty(s));
    }

    private void updatePasswordIndicator(CharSequence s) throws Throwable {
        RxView.visibility(binding.btnPwdClear).accept(!TextUtils.isEmpty(s));
    }

    private boolean onPhoneEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true marks Next as handled. Every other action returns false and falls through
        // to the default handling.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            binding.etPwd.requestFocus();
            return true;
        }
        return false;
    }

    private boolean onPasswordEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done goes through submitLogin, so it gets the same validation as the submit button.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitLogin();
            return true;
        }
        return false;
    }

    /**
     * The emitted value is ignored; it only carries the call onto the main thread.
     */
    private void onAgreementRequired(Integer i) throws Throwable {
        showAgreementDialog();
    }

    private void toggleAgreement(View v) throws Throwable {
        // This handler can clear the toggle directly, but it can only select it through the
        // dialog's OK button.
        if (binding.btnAgree.isSelected()) {
            binding.btnAgree.setSelected(false);
        } else {
            showAgreementDialog();
        }
    }

    private void onBackClick(View v) throws Throwable {
        onBackPressed();
    }

    private void showMessage(String message) throws Throwable {
        ToastUtils.show(activityContext, message);
    }

    /**
     * Only the phone field is read. The request is built the same way as login, except that it is
     * bound with bindToLifecycle instead of ON_DESTROY.
     */
    private void requestSmsCode() {
        Flowable.just(new MobileBody(EditTextUtils.textOf(binding.etMobile)))
                .filter(body -> validateMobileBody(body))
                .flatMap(body -> DataSource.shared().api().getSms(body))
                .compose(ScheduleCompat.apply())
                .compose(RxResultHelper.handleResult())
                .compose(lifecycleProvider.bindToLifecycle())
                .subscribe(new DDPSubscriber<Object>(activityContext, true) {
                    @Override
                    public void failure(DDPError e) {
                        ToastUtils.show(activityContext, e.getGlobalMessage(activityContext));
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        KeyboardUtils.hideKeyboard(binding.etMobile, activityContext);
                    }

                    @Override
                    public void success(Object o) {
                        ToastUtils.show(activityContext, "获取成功");
                        // The countdown starts only after the request succeeds. A failed or
                        // filtered request therefore leaves the SMS button enabled.
                        startCountdown();
                    }
                });
    }

    // Counts down from 59 to 0, one tick per second, locking the SMS button meanwhile
    private void startCountdown() {
        // interval's first tick comes after one second. The button shows 60 at subscription, 59 at
        // 1 s, and so on down to 0 at 60 s, and it is re-enabled when take(60) completes.
        Flowable.interval(1, TimeUnit.SECONDS)
                .take(60)
                .map(aLong -> 60 - aLong - 1)
                .compose(ScheduleCompat.apply())
                .compose(lifecycleProvider.bindToLifecycle())
                .subscribe(new FlowableSubscriber<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Subscription s) {
                        // Requests unbounded demand so that interval can emit. Disabling the
                        // button here locks it at once instead of after the first tick.
                        s.request(Long.MAX_VALUE);
                        binding.btnSms.setEnabled(false);
                        binding.btnSms.setText(String.format(Locale.CHINA, "%d秒后获取", 60));
                    }

                    @Override
                    public void onNext(Long aLong) {
                        binding.btnSms.setEnabled(false);
                        binding.btnSms.setText(String.format(Locale.CHINA, "%d秒后获取", aLong));
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {
                        Logger.i("=== complete ====");
                        binding.btnSms.setEnabled(true);
                        binding.btnSms.setText("获取验证码");
                    }
                });

    }

    private void showAgreementDialog() {
        // Inflates a new dialog layout on every call, without a parent view, and hands its root to
        // the dialog builder.
        ContentWithPrivacyBinding privacyBinding = DataBindingUtil.inflate(LayoutInflater.from(activityContext), R.layout.content_with_privacy, null, false);
        // These colors are not the same as on the screen's own link: the resting color here is
        // link_pressed and the pressed color is primary_blue.
        int linkColor = ContextCompat.getColor(activityContext, R.color.link_pressed);
        int pressedColor = ContextCompat.getColor(activityContext, R.color.primary_blue);
        int highlightColor = ContextCompat.getColor(activityContext, android.R.color.transparent);
        SpannableStringBuilder content = SpanBuilder
                .append("请您在使用薪易通代发工资前,详细阅读后确认同意")
                .append(" 《薪易通服务协议》 ")
                .color(linkColor)
                .span(new PressableSpan(linkColor, pressedColor, highlightColor) {
                    @Override
                    public void onClick(View widget) {
                        ProtocolManager.getInstance().openProtocol(activityContext, "薪易通服务协议");
                    }
                })
                .build();
        privacyBinding.content.setText(content);
        privacyBinding.content.setHighlightColor(highlightColor);
        privacyBinding.content.setMovementMethod(new ClickableSpanMovementMethod());
        // Cancel only dismisses the dialog, while OK also selects the agreement toggle. Neither
        // button repeats the request that opened the dialog, so the user has to tap submit or SMS
        // again.
        ViewClicks.subscribeClicks(privacyBinding.btnCancel, this::dismissAgreementDialog);
        ViewClicks.subscribeClicks(privacyBinding.btnOk, this::acceptAgreement);
        agreementDialog = new MaterialAlertDialogBuilder(activityContext)
                .setTitle("温馨提示")
                .setView(privacyBinding.getRoot())
                .show();
    }

    private void dismissAgreementDialog(View view) throws Throwable {
        // agreementDialog is null only when no dialog has been shown yet.
        if (agreementDialog != null) {
            agreementDialog.dismiss();
        }
    }

    private void acceptAgreement(View view) throws Throwable {
        binding.btnAgree.setSelected(true);
        if (agreementDialog != null) {
            agreementDialog.dismiss();
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the upgrade check repeats each time the screen returns to the
        // foreground. It uses the upgrade info supplied by Beta.
        UpgradeManager.getInstance().showUpgradeIfNeeded(this, Beta.getUpgradeInfo());
    }

    private void saveSessionAndNavigate(Profile profile, LoginBody body){
        // The session is stored from the profile's token first. The phone is then saved, and
        // restoreSavedPhone reads it as the last login account on the next launch.
        AccountManager.getInstance().login(activityContext, profile.token, profile);
        AccountManager.getInstance().saveLastLoginAccount(activityContext, body.phone);
        // A profile that reports hasIdentified leads to MainV3Activity; any other profile leads to
        // IdentifyActivity.
        openActivity(profile.hasIdentified() ? MainV3Activity.class : IdentifyActivity.class, true);
    }
}
