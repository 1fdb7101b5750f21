/*
 * Lets the user draw salary early by typing an amount or picking one of four preset amounts, then
 * choosing an immediate or a next-day withdrawal. initView sets up the title bar, the input field,
 * the preset buttons and the fee labels, then asks the server for the withdrawable amount and
 * stores it in option 0, 全部. Picking a preset marks its button as selected and copies its amount
 * into the input, while the clear button empties the input and deselects every preset. Both
 * withdraw buttons pass the entered text through isValid, then open PayCheckActivity.
 */
package com.rendara.ui.ddp;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.transition.Slide;
import android.transition.Transition;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rendara.R;
import com.rendara.databinding.ActivitySalaryGetBinding;
import com.rendara.model.res.WithdrawQuery;
import com.rendara.network.DDPSubscriber;
import com.rendara.network.DataSource;
import com.rendara.network.RxResultHelper;
import com.rendara.network.ScheduleCompat;
import com.rendara.network.ex.DDPError;
import com.rendara.ui.base.BaseActivity;
import com.google.android.material.button.MaterialButton;
import com.gyf.immersionbar.ImmersionBar;

import app.core.clicks.ClickConsumer;
import app.core.clicks.ViewClicks;
import app.widget.DecimalInputFilter;
import app.core.util.EditTextUtils;
import app.util.KeyboardUtils;
import app.util.ToastUtils;
import app.core.util.SpanBuilder;

import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

// 提前领取页面
public class GetSalaryActivity extends BaseActivity<ActivitySalaryGetBinding> {
    /**
     * Preset options by fixed index; initInput fills this list, and selectOption and the click
     * lambdas use the positions.
     */
    private List<Option> options = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setSalaryActivity(this);
        initTitleBar();
        initInput();
        initButtonLabels();
        // Runs after initInput so that options.get(0) exists when the response arrives.
        loadAvailableAmount();
    }

    /**
     * 全部 takes the amount that can be drawn now, as the withdraw query answers it.
     */
    private void loadAvailableAmount() {
        DataSource.shared().api().withdrawQuery()
                .compose(ScheduleCompat.apply())
                .compose(RxResultHelper.handleResult())
                .subscribeWith(new DDPSubscriber<WithdrawQuery>(null, false) {
                    @Override
                    public void success(WithdrawQuery query) {
                        // Only stores the amount. The input changes when 全部 is next tapped,
                        // because selectOption reads option.amount at click time.
                        options.get(0).amount = query.getShownAvailableSalary();
                    }

                    @Override
                    public void failure(DDPError error) {
                        ToastUtils.show(activityContext, error.getGlobalMessage(activityContext));
                    }
                });
    }

    @Override
    public void onBeforeCreate(Bundle savedInstanceState) {
        super.onBeforeCreate(savedInstanceState);
        // Separate Slide transitions of 400 ms each are used for entering and leaving the window.
        Transition slide = new Slide().setDuration(400);
        Transition slide2 = new Slide().setDuration(400);

        getWindow().setEnterTransition(slide);
        getWindow().setExitTransition(slide2);

    }

    @SuppressLint("NonConstantResourceId")
    public final ClickConsumer<View> call = new ClickConsumer<View>((View v) -> onClick(v));

    private void onOptionClick(int index, View view) throws Throwable {
        selectOption(index);
    }

    private void onClick(View view) throws Throwable {
        switch (view.getId()) {
            case R.id.btn_mobile_clear:
                binding.etMobile.setText("");
                // -1 matches no index, so the loop in selectOption deselects every option.
                selectOption(-1);
                break;

            case R.id.btn_now:
                requestWithdraw(false);
                break;

            case R.id.btn_later:
                requestWithdraw(true);
                break;
        }
    }

    /**
     * 选中选择项
     */

    private void selectOption(int index) {
        // Loops over every option, so at most one button ends up selected. The cursor moves to the
        // end of the copied text; for "200.00" that is position 6.
        for (int i = 0; i < options.size(); i++) {
            Option option = options.get(i);
            if (index == i) {
                option.button.setSelected(true);
                binding.etMobile.setText(option.amount);
                binding.etMobile.setSelection(option.amount.length());
            } else {
                option.button.setSelected(false);
            }
        }
    }

    /**
     * 校验金额后跳转到PayCheckActivity
     */
    private void requestWithdraw(boolean isLater) {
        // Reads the input text once. If filter rejects it, nothing happens; otherwise
        // PayCheckActivity opens on the main thread.
        Flowable.just(EditTextUtils.textOf(binding.etMobile))
                // 先验证金额
                .filter(amount -> isValid(amount))

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String amount) throws Throwable {
                        openActivity(PayCheckActivity.class, false);
                    }
                });

    }

    private void initInput() {
        // Each text change toggles the clear button. The subscription is bound to the activity
        // lifecycle through lifecycleProvider.
        RxTextView
                .textChanges(binding.etMobile)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindToLifecycle())
                .subscribe(sequence -> updateClearButton(sequence));


        binding.etMobile.setFilters(new InputFilter[] { new DecimalInputFilter(6, 2) });
        binding.etMobile.setOnEditorActionListener((v, actionId, event) -> {
            return onEditorAction(v, actionId, event);
        });

        // Positions are fixed because click handlers and selectOption address options by index; 全部
        // carries the amount that can be drawn once loadAvailableAmount has it.
        options.clear();
        // Holds "0.00" until loadAvailableAmount succeeds.
        options.add(0, new Option(binding.btnAll, "0.00", true, "全部"));
        options.add(1, new Option(binding.btnA, "100.00", false, "￥100"));
        options.add(2, new Option(binding.btnB, "200.00", false, "￥200"));
        options.add(3, new Option(binding.btnC, "500.00", false, "￥500"));

        for (int i = 0; i < options.size(); i++) {
            // Copies i into a local so each click lambda keeps its own position rather than the
            // loop variable.
            int index = i;
            ViewClicks.subscribeClicks(options.get(i).button,
                    (View view) -> onOptionClick(index, view));
        }
    }

    /**
     * 设置按钮标题
     */
    private void initButtonLabels() {
        // Both labels have the same two-line form: the action title, then its fee in parentheses,
        // with the color and 0.6 size calls following the fee text.
        int feeColor = ContextCompat.getColor(activityContext, R.color.font_anti_white);

        SpannableStringBuilder sb1 = SpanBuilder
                .of( "立即提取\n")
                .append("(手续费9.99)")
                .color(feeColor)
                .size(0.6f)
                .build();

        SpannableStringBuilder sb2 = SpanBuilder
                .of("隔日提取\n")
                .append("(手续费4.99)")
                .color(feeColor)
                .size(0.6f)
                .build();

        binding.btnNow.setText(sb1);
        binding.btnLater.setText(sb2);
    }

    private void initTitleBar() {
        ImmersionBar
                .with(this)
                .titleBar(binding.appBar)
                .init();

        binding
                .appBar
                .setLeadingIcon(R.mipmap.ic_arrow_left_white, this::onBackClicked);
    }

    private void onBackClicked(View view) throws Throwable {
        onBackPressed();
    }

    private void updateClearButton(CharSequence sequence) throws Throwable {
        // The visibility consumer shows the clear button when the input has text and hides it
        // (GONE) when the input is empty.
        RxView.visibility(binding.btnMobileClear).accept(!TextUtils.isEmpty(sequence));
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // On Done the keyboard is hidden and focus moves to btnNow; returning true consumes
        // the action, and any other action falls through to default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.hideKeyboard(binding.etMobile, activityContext);
            binding.btnNow.requestFocus();
            return true;
        }

        return false;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_salary_get;
    }

    private boolean isValid(String amount) {
        return true;
    }

    /**
     * Pairs a preset button with the amount text it puts into the input. amount is a mutable
     * public field so the withdraw query can replace 全部's amount after construction.
     */
    public static class Option {
        public Option(MaterialButton button, String amount, boolean selected, String label) {
            this.button = button;
            this.amount = amount;
            this.selected = selected;
            this.label = label;
        }
        public MaterialButton button;
        public String amount;
        public boolean selected;
        public String label;
    }
}
