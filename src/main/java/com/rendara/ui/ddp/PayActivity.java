/*
 * Drives the salary withdrawal screen. The user enters an amount on a custom keypad, picks one of
 * two payout speeds and confirms in a dialog, and the request's outcome is handed to
 * PayResultActivity. initView reads the WithdrawQuery extra, then setupInput wires the keypad and
 * builds the fee labels, then setupPayTypes registers the two options and preselects one. onSubmit
 * validates the amount and shows the confirm dialog, and requestWithdraw posts it. A
 * duplicate-order reply opens a dialog that can resend with the status flag "Y". The state shared
 * across methods is query, the selected option and the open confirm dialog.
 */
package com.rendara.ui.ddp;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.rendara.R;
import com.rendara.databinding.ActivityPayBinding;
import com.rendara.databinding.ContentWithConfirmBinding;
import com.rendara.model.WithdrawCommonBean;
import com.rendara.model.req.WithdrawBody;
import com.rendara.model.res.PayResultRes;
import com.rendara.model.res.WithdrawQuery;
import com.rendara.network.DDPSubscriber;
import com.rendara.network.DataSource;
import com.rendara.network.RxResultHelper;
import com.rendara.network.ScheduleCompat;
import com.rendara.network.ex.DDPError;
import com.rendara.network.ex.ReplyCode;
import com.rendara.ui.base.BaseActivity;
import com.rendara.ui.widget.WxKeyboardView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;

import app.core.clicks.ClickConsumer;
import app.core.clicks.ViewClicks;
import app.widget.DecimalInputFilter;
import app.core.util.EditTextUtils;
import app.session.PayCounter;
import app.util.FormatUtils;
import app.core.util.SpanBuilder;
import app.util.ToastUtils;

import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayActivity extends BaseActivity<ActivityPayBinding> {

  /**
   * Allows up to six integer digits and an optional point with up to two decimals; the possessive
   * {0,6}+ stops the integer part from backtracking. For example, "123456.78" and "12." match, so
   * a trailing point can be typed, while "1234567" and "1.234" do not. The empty string also
   * matches.
   */
  private static final String AMOUNT_PATTERN =
      String.format(Locale.CHINA, "[0-9]{0,%d}+(\\.[0-9]{0,%d})?", 6, 2);

  /**
   * Holds only the confirm dialog from showConfirmDialog, so its buttons can close it; the
   * duplicate-order dialog is never stored here.
   */
  private AlertDialog dialog;
  /**
   * Set once in initView from the "Data" extra and read by the setup, label, validation and
   * fill-all code.
   */
  private WithdrawQuery query;
  /**
   * Index 0 is the immediate option and index 1 the next-day option, in the order setupPayTypes
   * adds them; selectPayType and the click handlers rely on these indexes.
   */
  private List<PayOption> payOptions = new ArrayList<>();
  private Pattern amountPattern;
  /**
   * Points into payOptions; its type and fees go into each WithdrawCommonBean built for the tip
   * text and for submission.
   */
  private PayOption selectedOption;

  public ObservableBoolean isShownPayType = new ObservableBoolean(true);

  /**
   * A public click consumer that passes every view to onActionClicked, which chooses the action by
   * view id.
   */
  @SuppressLint("NonConstantResourceId")
  public final ClickConsumer<View> call = new ClickConsumer<>(view -> onActionClicked(view));

  @Override public int layoutId() {
    return R.layout.activity_pay;
  }

  @Override public void initView(Bundle savedInstanceState) {
    binding.setActivity(this);
    // query must be assigned before setupInput and setupPayTypes run, because both read it.
    query = (WithdrawQuery) getIntent().getSerializableExtra("Data");
    isShownPayType.set(query.withdrewNow);
    ImmersionBar.with(this)
        .titleBar(binding.appBar)
        .statusBarDarkFont(true)
        .init();
    binding.appBar.setLeadingIcon(R.mipmap.ic_arrow_left_black, this::onBackClicked);
    binding.appBar.setTitle("领工资");
    binding.appBar.setLineVisibility(View.GONE);
    binding.appBar.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.gray_bg));
    setupInput();
    setupPayTypes();
  }

  private void setupPayTypes() {
    // On a first withdrawal the charged fee is forced to "0" while the original fee is kept, so
    // the pair still differs for display.
    payOptions.add(new PayOption(binding.btnCurrent,
        PayOption.TYPE_CURRENT,
        "2小时到账",
        query.isFirstWithdraw() ? "0" : query.serviceFee,
        query.originalServiceFee));
    payOptions.add(new PayOption(binding.btnNextDay,
        PayOption.TYPE_NEXT_DAY,
        "次日到账",
        query.isFirstWithdraw() ? "0" : query.serviceFeeTomorrow,
        query.originalServiceFeeTomorrow));
    // currentIndex is a per-iteration copy because the click lambda needs an effectively final
    // value; each button then selects its own index.
    for (int index = 0; index < payOptions.size(); index++) {
      int currentIndex = index;
      PayOption payOption = payOptions.get(index);
      ViewClicks.subscribeClicks(
          payOption.button, view -> onPayTypeClicked(currentIndex, view));
    }
    // Immediate payout preselects option 0 and the tip shows only the available amount; otherwise
    // option 1 is preselected and the tip also includes the next-day fee.
    if (query.withdrewNow) {
      selectPayType(0);
      binding.tipText.setText(String.format(
          Locale.CHINA,
          "当前可领取%s元",
          query.getShownAvailableSalary()));
    } else {
      selectPayType(1);
      // This bean is built only to format the fee text; the amount is whatever the field holds at
      // setup time.
      WithdrawCommonBean commonBean = new WithdrawCommonBean(
          EditTextUtils.textOf(binding.amountEdit),
          selectedOption.type,
          selectedOption.fee,
          selectedOption.originalFee);
      binding.tipText.setText(commonBean.getWithdrawPageShownFee(
          String.format(
              Locale.CHINA,
              "当前可领取%s元(手续费为",
              query.getShownAvailableSalary()
          ),
          "元)"));
    }
  }

  private void setupInput() {
    RxTextView.textChanges(binding.amountEdit)
        .observeOn(AndroidSchedulers.mainThread())
        .compose(lifecycleProvider.bindToLifecycle())
        .subscribe(this::updateClearButton);
    amountPattern = Pattern.compile(AMOUNT_PATTERN);
    EditTextUtils.setup(binding.amountEdit);
    binding.amountEdit.requestFocus();
    // Two checks guard the field: inputAmount tests amountPattern before setting text, and
    // DecimalInputFilter(6, 2) also sees text set through setText.
    binding.amountEdit.setFilters(new InputFilter[] {
        new DecimalInputFilter(6, 2)
    });
    // The keypad drives the field: a key appends through inputAmount, delete passes null to remove
    // the last character, clear empties the field, and confirm starts onSubmit.
    binding.keyboardView.setOnKeyTappedListener(new WxKeyboardView.OnKeyTappedListener() {
      @Override public void onKeyInput(String key) {
        inputAmount(key);
      }

      @Override public void onConfirm() {
        onSubmit();
      }

      @Override public void onDelete() {
        inputAmount(null);
      }

      @Override public void onClear() {
        binding.amountEdit.setText("");
      }
    });
    int whiteColor = ContextCompat.getColor(activityContext, R.color.font_light);
    int colorRed = ContextCompat.getColor(activityContext, R.color.accent_color);
    // The plain label is used only when the charged fee equals the original one (a
    // case-insensitive string compare) and this is not the first withdrawal. Otherwise the
    // original fee is struck through and followed by the charged fee in colorRed. Example:
    // serviceFee "2" and originalServiceFee "5" give ¥5 struck through, then 2; on a first
    // withdrawal the coloured part is 0.
    boolean isCurrentServiceFeeValid =
        query.serviceFee.equalsIgnoreCase(query.originalServiceFee)
            && !query.isFirstWithdraw();
    SpannableStringBuilder currentSpan = isCurrentServiceFeeValid
        ? SpanBuilder.of("立即领取\n")
        .append(String.format(
            Locale.CHINA,
            "(手续费%s%s)",
            "¥",
            FormatUtils.formatFee(query.serviceFee)))
        .setForegroundColor(whiteColor).setProportion(0.6f).create()
        : SpanBuilder.of("立即领取\n")
            .append(String.format(Locale.CHINA,
                "(手续费%s",
                "¥"))
            .setForegroundColor(whiteColor).setProportion(0.6f)
            .append(FormatUtils.formatFee(query.originalServiceFee))
            .setStrikethrough()
            .setForegroundColor(whiteColor).setProportion(0.6f)
            .append(FormatUtils.formatFee(query.isFirstWithdraw() ? "0" : query.serviceFee))
            .setForegroundColor(colorRed).setProportion(0.6f)
            .append(")")
            .setForegroundColor(whiteColor).setProportion(0.6f)
            .create();
    binding.btnCurrent.setText(currentSpan);
    // Applies the same rule as the immediate label to the next-day fee pair.
    boolean isNextDayServiceFeeValid =
        query.serviceFeeTomorrow.equalsIgnoreCase(query.originalServiceFeeTomorrow)
            && !query.isFirstWithdraw();
    SpannableStringBuilder nextDaySpan = isNextDayServiceFeeValid
        ? SpanBuilder.of("隔日领取\n")
        .append(String.format(
            Locale.CHINA,
            "(手续费%s%s)",
            "¥",
            FormatUtils.formatFee(query.serviceFeeTomorrow)))
        .setForegroundColor(whiteColor).setProportion(0.6f).create()
        : SpanBuilder.of("隔日领取\n")
            .append(String.format(Locale.CHINA,
                "(手续费%s",
                "¥"))
            .setForegroundColor(whiteColor).setProportion(0.6f)
            .append(FormatUtils.formatFee(query.originalServiceFeeTomorrow))
            .setStrikethrough()
            .setForegroundColor(whiteColor).setProportion(0.6f)
            .append(
                FormatUtils.formatFee(query.isFirstWithdraw() ? "0" : query.serviceFeeTomorrow))
            .setForegroundColor(colorRed).setProportion(0.6f)
            .append(")")
            .setForegroundColor(whiteColor).setProportion(0.6f)
            .create();
    binding.btnNextDay.setText(nextDaySpan);
    binding.bankNameText.setText(query.getShownBankNameAndNumber());
  }

  /**
   * Runs on every text change; btnClear gets whether the amount field is non-empty.
   */
  private void updateClearButton(CharSequence charSequence) throws Throwable {
    RxView.visibility(binding.btnClear).accept(!TextUtils.isEmpty(charSequence));
  }

  /**
   * Only the clear and fill-all buttons act; any other id falls through with no effect.
   */
  private void onActionClicked(View v) throws Throwable {
    switch (v.getId()) {
      case R.id.btn_clear:
        binding.amountEdit.setText("");
        break;
      case R.id.btn_all:
        fillAllAmount();
        break;
      default:
        // no ops
    }
  }

  private void onPayTypeClicked(int index, View v) throws Throwable {
    selectPayType(index);
  }

  private void onBackClicked(View v) throws Throwable {
    onBackPressed();
  }

  /**
   * Handles the confirm dialog's button: it sends with an empty status, then closes the dialog.
   * The request result arrives asynchronously, after the dismiss.
   */
  private void submitWithdraw(WithdrawCommonBean bean, View v) throws Throwable {
    requestWithdraw(bean, "");
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  private void onCancelClicked(View v) throws Throwable {
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  /**
   * Handles the positive answer in the duplicate-order dialog: it resends the same bean with
   * status "Y". The dialog it closes is the one passed in, not the dialog field.
   */
  private void confirmWithdraw(WithdrawCommonBean bean, DialogInterface dialog, int which) {
    requestWithdraw(bean, "Y");
    dialog.dismiss();
  }

  private void fillAllAmount() {
    // Fills in the display string of the available salary; validateAmount later compares against
    // totalCanWithdraw instead.
    binding.amountEdit.setText(query.getShownAvailableSalary());
    binding.amountEdit.setSelection(EditTextUtils.textOf(binding.amountEdit).length());
  }

  /**
   * Marks only the option at index as selected and shows its title in timeText. An index outside
   * 0..1 deselects every button and leaves selectedOption unchanged.
   */
  private void selectPayType(int index) {
    for (int i = 0; i < payOptions.size(); i++) {
      PayOption pay = payOptions.get(i);
      if (index == i) {
        selectedOption = pay;
        pay.button.setSelected(true);
        binding.timeText.setText(pay.title);
      } else {
        pay.button.setSelected(false);
      }
    }
  }

  private void inputAmount(String key) {
    String originalText = EditTextUtils.textOf(binding.amountEdit);
    // A null key means delete: the last character is dropped if there is one, so deleting from an
    // empty field leaves it empty.
    if (key == null) {
      if (originalText.length() > 0) {
        originalText = originalText.substring(0, originalText.length() - 1);
      }
      binding.amountEdit.setText(originalText);
      // Moves the cursor to the end, since inputAmount always edits the end of the text.
      binding.amountEdit.setSelection(binding.amountEdit.getText().length());
    } else {
      // Appends the key and keeps the result only if the whole text still matches amountPattern.
      // Example: "12.3" plus "4" gives "12.34", which is set; a further "5" would give "12.345",
      // which is rejected and leaves the field unchanged.
      String amount = String.format("%s%s", originalText, key);
      Matcher matcher = amountPattern.matcher(amount);
      if (matcher.matches()) {
        binding.amountEdit.setText(amount);
        binding.amountEdit.setSelection(binding.amountEdit.getText().length());
      }
    }
  }

  private void onSubmit() {
    // Flowable.just emits synchronously, so validateAmount and its toasts run on the calling
    // thread. Only a bean that passes reaches showConfirmDialog on the main thread. selectedOption
    // is always set by then, because setupPayTypes selects index 0 or 1.
    Flowable
        .just(
            new WithdrawCommonBean(
                EditTextUtils.textOf(binding.amountEdit),
                selectedOption.type,
                selectedOption.fee,
                selectedOption.originalFee))
        .filter(this::validateAmount)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::showConfirmDialog);
  }

  private void showConfirmDialog(WithdrawCommonBean model) {
    // Inflated with no parent because the dialog takes the view; each call builds a new dialog and
    // replaces the dialog field.
    ContentWithConfirmBinding dialogBinding =
        DataBindingUtil.inflate(LayoutInflater.from(activityContext),
            R.layout.content_with_confirm,
            null,
            false);
    dialogBinding.setWithdrawCommonBean(model);
    ViewClicks.subscribeClicks(
        dialogBinding.confirmButton, view -> submitWithdraw(model, view));
    ViewClicks.subscribeClicks(
        dialogBinding.cancelButton, view -> onCancelClicked(view));
    dialog = new MaterialAlertDialogBuilder(activityContext)
        .setView(dialogBinding.getRoot())
        .show();
  }

  /**
   * Checks run in order: empty text, then below minAmt, then above totalCanWithdraw. Any exception
   * while building the BigDecimals, such as non-numeric text, ends in the data-error toast.
   * Example: with minAmt "100", an amount of "99.99" fails, while amounts equal to the minimum or
   * to totalCanWithdraw pass.
   */
  private boolean validateAmount(WithdrawCommonBean bean) {
    if (TextUtils.isEmpty(bean.withdrawAmount)) {
      ToastUtils.show(activityContext, "请输入金额");
      return false;
    }
    try {
      BigDecimal amount = new BigDecimal(bean.withdrawAmount);
      BigDecimal availableSalary = query.totalCanWithdraw;
      BigDecimal minimumSalary = new BigDecimal(query.minAmt);
      if (amount.compareTo(minimumSalary) <= -1) {
        ToastUtils.show(
            activityContext,
            String.format(
                Locale.CHINA,
                "最低需要提取%s元",
                FormatUtils.formatAmount(minimumSalary)
            ));
        return false;
      }
      if (amount.compareTo(availableSalary) > 0) {
        ToastUtils.show(activityContext, "超出最多可领取金额!");
        return false;
      }
      return true;
    } catch (Exception ex) {
      ToastUtils.show(activityContext, "数据错误,无法提交");
      return false;
    }
  }

  /**
   * status is "" on the first send and "Y" when the user resends after a duplicate-order reply.
   * Success bumps the stored pay count and opens the result page with the response. An
   * orderDuplicate error asks whether to resend, and any other error opens the result page with
   * only the message.
   */
  private void requestWithdraw(WithdrawCommonBean bean, String status) {
    DataSource.shared()
        .api()
        .withdraw(new WithdrawBody(bean.withdrawAmount, bean.withdrawType, status))
        .compose(ScheduleCompat.apply())
        .compose(RxResultHelper.handleResult())
        .subscribeWith(new DDPSubscriber<PayResultRes>(activityContext, true) {
          @Override public void success(PayResultRes res) {
            // Counted for the pay badge on the older home's record icon, which clears it.
            PayCounter.getInstance().setPayCount(activityContext, PayCounter.getInstance().getPayCount(activityContext) + 1);
            goToResult(res, null);
          }

          @Override public void failure(DDPError error) {
            if (error.code == ReplyCode.orderDuplicate) {
              showErrorDialog(bean, error);
            } else {
              goToResult(null, error.getGlobalMessage(activityContext));
            }
          }
        });
  }

  private void showErrorDialog(WithdrawCommonBean bean, DDPError error) {
    new MaterialAlertDialogBuilder(activityContext)
        .setMessage(error.getMessage())
        .setPositiveButton("确定", (dialog, which) -> confirmWithdraw(bean, dialog, which))
        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
        .show();
  }

  /**
   * The callers here always pass exactly one non-null value; PayResultActivity treats a null
   * message as success. finish() removes this screen, so back does not return to the form.
   */
  private void goToResult(PayResultRes res, String message) {
    Intent intent = new Intent(activityContext, PayResultActivity.class);
    intent.putExtra("Data", message);
    intent.putExtra("DDPFrom", res);
    startActivity(intent);
    finish();
  }

  /**
   * Pairs a payout button with its type code, title and fee strings: fee is the amount charged,
   * and originalFee is shown struck through when the two differ.
   */
  public static class PayOption {

    /**
     * These type codes go into the WithdrawCommonBean built for the selected option.
     */
    public static final String TYPE_CURRENT = "0";
    public static final String TYPE_NEXT_DAY = "1";

    public MaterialButton button;
    public String type;
    public String title;
    public String fee;
    public String originalFee;

    public PayOption(
        MaterialButton button,
        String type,
        String title,
        String fee,
        String originalFee
    ) {
      this.button = button;
      this.type = type;
      this.title = title;
      this.fee = fee;
      this.originalFee = originalFee;
    }
  }
}
