/*
 * Collects two text inputs for the enterprise passed in under "Data" and sends them as an
 * identification request; on success it saves the returned profile and opens MainV3Activity.
 * Text-change streams keep the submit button state and the two clear buttons in step with the
 * inputs, and IME actions move focus from etId to etName and submit from etName. Submission goes
 * through validateBody, so an invalid body sends nothing. Back with only one activity on
 * ActivityStack opens LoginActivity, and five quick taps fill in sample values.
 */
package com.rendara.ui.launch;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.NumberKeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.rendara.R;
import com.rendara.databinding.ActivityIdentifyBinding;
import com.rendara.model.ValidationResult;
import com.rendara.model.req.IdentifyEnterpriseBody;
import com.rendara.model.res.Enterprise;
import com.rendara.model.res.Profile;
import com.rendara.network.DDPSubscriber;
import com.rendara.network.DataSource;
import com.rendara.network.RxResultHelper;
import com.rendara.network.ScheduleCompat;
import com.rendara.network.ex.DDPError;
import com.rendara.ui.MainV3Activity;
import com.rendara.ui.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import app.core.clicks.ClickConsumer;
import app.session.AccountManager;
import app.util.ActivityStack;
import app.core.util.DataUtils;
import app.core.util.IdCardUtils;
import app.core.util.EditTextUtils;
import app.util.KeyboardUtils;
import app.util.ToastUtils;
import app.widget.IdCardInputFilter;
import app.core.widget.text.MaskTransformation;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Flowable;

import kotlin.Unit;

public class IdentifyActivity extends BaseActivity<ActivityIdentifyBinding> {

    @Override
    public int layoutId() {
        return R.layout.activity_identify;
    }

    private Enterprise enterprise;
    /**
     * Times of the last five taps, oldest at index 0; the array length sets how many taps the
     * gesture needs.
     */
    public long[] clickTimes = new long[5];
    /**
     * Starts false and is set from each combined text check in bindInputObservables.
     */
    public ObservableField<Boolean> mIsFuncButtonEnable = new ObservableField<>(false);

    @SuppressLint("NonConstantResourceId")
    public final ClickConsumer<View> call = new ClickConsumer<>(this::handleClick);

    private void updateButtonState(ValidationResult result) throws Throwable {
        mIsFuncButtonEnable.set(result.isLegal());
    }

    private void toggleMobileClear(CharSequence sequence) throws Throwable {
        // RxView.visibility shows the button for non-empty text and hides it as GONE when empty.
        RxView.visibility(binding.btnMobileClear).accept(!TextUtils.isEmpty(sequence));
    }

    private void togglePwdClear(CharSequence sequence) throws Throwable {
        RxView.visibility(binding.btnPwdClear).accept(!TextUtils.isEmpty(sequence));
    }

    private boolean onMobileImeNext(TextView view, int actionId, KeyEvent event) {
        // Moves focus to etName; returning true consumes the action so the default focus move
        // doesn't also run.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            binding.etName.requestFocus();
            return true;
        }
        return false;
    }

    private boolean onPwdImeDone(TextView view, int actionId, KeyEvent event) {
        // Submits straight from the keyboard whatever the button state, so validateBody is the
        // only check on this path.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submit();
            return true;
        }
        return false;
    }

    private void onBackClick(View view) throws Throwable {
        onBackPressed();
    }

    private void handleClick(View view) throws Throwable {
        switch (view.getId()) {
            case R.id.btn_mobile_clear:
                binding.etId.setText("");
                break;
            case R.id.btn_pwd_clear:
                binding.etName.setText("");
                break;
            case R.id.btn:
                submit();
                break;
        }
    }

    private void submit() {
        // The constructor's argument order decides which text becomes body.name and which
        // body.empCode, the two fields validateBody checks.
        IdentifyEnterpriseBody body = new IdentifyEnterpriseBody(
                enterprise.enterpriseCode,
                enterprise.enterpriseName,
                EditTextUtils.textOf(binding.etId), EditTextUtils.textOf(binding.etName));
        // If validateBody returns false the filter drops the body, the stream completes empty and
        // no request is made.
        Flowable.just(body).filter(this::validateBody).flatMap(DataSource.shared().api()::identifyWithEnterprise)
                .compose(ScheduleCompat.apply())
                .compose(RxResultHelper.handleResult())
                .compose(lifecycleProvider.bindToLifecycle())
                .subscribeWith(new DDPSubscriber<Profile>(activityContext, true) {
                    @Override
                    public void success(Profile profile) {
                        AccountManager.getInstance().saveProfile(activityContext, profile);
                        // Profile is saved before MainV3Activity opens.
                        openActivity(MainV3Activity.class, true);
                    }

                    @Override
                    public void failure(DDPError error) {
                        ToastUtils.show(activityContext, error.getGlobalMessage(activityContext));
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Hides the keyboard as the request subscription starts.
                        KeyboardUtils.hideKeyboard(binding.etName, activityContext);
                    }
                });
    }

    /**
     * Shows a toast and returns false for an empty name or an ID number that IdCardUtils rejects;
     * the result is passed to filter.
     */
    private boolean validateBody(IdentifyEnterpriseBody body) {
        if (TextUtils.isEmpty(body.name)) {
            ToastUtils.show(activityContext, "请输入姓名");
            return false;
        }
        if (!IdCardUtils.isValid(body.empCode)) {
            ToastUtils.show(activityContext, "身份证格式错误");
            return false;
        }
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setActivity(this);
        ImmersionBar.with(this).titleBar(binding.appBar).statusBarDarkFont(true).init();
        binding.appBar.setLeadingIcon(R.mipmap.ic_arrow_left_black,this::onBackClick);
        binding.appBar.setTrailingVisibility(View.GONE);
        // Read from the extra EnterpriseChooseActivity.onItemClick puts under "Data".
        enterprise = (Enterprise) getIntent().getSerializableExtra("Data");
        if (enterprise == null) {
            // Placeholder so submit can read enterpriseCode and enterpriseName without a null
            // check.
            enterprise = new Enterprise("default", "default");
        }
        bindInputObservables();
        configureInputs();
    }

    private void bindInputObservables() {
        // Emits once both fields have text events, then on each change; LEGAL needs etId longer
        // than 1 and etName at least 15, e.g. 2 and 15 characters pass, 2 and 14 fail.
        Observable.combineLatest(RxTextView.textChanges(binding.etId), RxTextView.textChanges(binding.etName),
                (sequence, sequence2) -> new ValidationResult(
                        sequence.length() > 1 && sequence2.length() >= 15 ? ValidationResult.LEGAL : ValidationResult.ILLEGAL, ""))
                .observeOn(AndroidSchedulers.mainThread()).compose(lifecycleProvider.bindToLifecycle())
                .subscribe(this::updateButtonState);
        RxTextView.textChanges(binding.etId).observeOn(AndroidSchedulers.mainThread()).compose(lifecycleProvider.bindToLifecycle())
                .subscribe(this::toggleMobileClear);
        RxTextView.textChanges(binding.etName).observeOn(AndroidSchedulers.mainThread()).compose(lifecycleProvider.bindToLifecycle())
                .subscribe(this::togglePwdClear);
        binding.etId.setOnEditorActionListener(this::onMobileImeNext);
        binding.etName.setOnEditorActionListener(this::onPwdImeDone);
    }

    private void configureInputs() {
        // Accepts only digits and X or x, with a phone-style keypad.
        binding.etName.setKeyListener(new NumberKeyListener() {
            @Override
            public char[] getAcceptedChars() {
                return new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'X', 'x'};
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });
        // A TransformationMethod changes only what is displayed; the text read on submit is
        // unmasked.
        binding.etName.setTransformationMethod(new MaskTransformation());
        // IdCardInputFilter runs first, then input is capped at 18 characters.
        binding.etName.setFilters(new InputFilter[]{new IdCardInputFilter(), new InputFilter.LengthFilter(18)});
    }

    // Fills in sample data after five taps within two seconds.
    private void handleShake(Unit event) throws Throwable {
        // Drops the oldest time and appends now, keeping the window at five entries.
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
        clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
        // E.g. taps at 10000, 10300, 10700, 11100 and 11500 ms give 11500 - 10000 = 1500, within
        // 2000, so the fields are filled.
        if (SystemClock.uptimeMillis() - clickTimes[0] <= 2000) {
            binding.etName.setText(DataUtils.sampleIdNumber());
            binding.etId.setText(DataUtils.sampleName());
        }
    }

    /**
     * Wraps handleShake, which declares Throwable, and rethrows anything it throws unchecked.
     */
    public void onShake(Unit event) {
        try {
            handleShake(event);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onBackPressed() {
        // With only this activity counted, back opens LoginActivity instead of the default back
        // handling.
        if (ActivityStack.getInstance().getActivityCount() == 1) {
            openActivity(LoginActivity.class, true);
        } else {
            super.onBackPressed();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
