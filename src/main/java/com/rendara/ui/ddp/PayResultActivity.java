/*
 * Shows the outcome of a withdrawal from two extras: a failure message under "Data" and a
 * PayResultRes under "DDPFrom". With neither extra, the layout is left as it is. With no message,
 * the amounts are filled in and mStatus and singleShow choose the layout variant; with a message,
 * the failure icon, text and detail are set. A result with a positive bonus opens a dialog to
 * claim or decline it, and either choice goes to submitActivityWithdraw. Every click routed
 * through call opens MainV3Activity.
 */
package com.rendara.ui.ddp;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableInt;

import com.rendara.R;
import com.rendara.databinding.ActivityPayResultBinding;
import com.rendara.model.req.ActivityWithdrawBody;
import com.rendara.model.res.PayResultRes;
import com.rendara.network.DDPSubscriber;
import com.rendara.network.DataSource;
import com.rendara.network.RxResultHelper;
import com.rendara.network.ScheduleCompat;
import com.rendara.network.ex.DDPError;
import com.rendara.ui.MainV3Activity;
import com.rendara.ui.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import app.core.clicks.ClickConsumer;
import app.util.FormatUtils;
import app.core.util.SpanBuilder;
import app.util.ToastUtils;

import java.math.BigDecimal;
import java.util.Locale;

public class PayResultActivity extends BaseActivity<ActivityPayResultBinding> {

  public static final int STATUS_SUCCESS_SINGLE_CURRENT = 0;
  public static final int STATUS_SUCCESS_SINGLE_LAST = 1;
  public static final int STATUS_SUCCESS_BOTH = 2;
  public static final int STATUS_FAILURE = 3;

  /**
   * Bound state for the layout; it starts as STATUS_FAILURE and keeps that value on the success
   * branch if none of isBoth, isCurrentSingle or isLastSingle holds.
   */
  public ObservableInt mStatus = new ObservableInt(STATUS_FAILURE);
  /**
   * Stays GONE until a single-part payout fills singleAmount.
   */
  public ObservableInt singleShow = new ObservableInt(View.GONE);

  @SuppressLint("NonConstantResourceId")
  public final ClickConsumer<View> call = new ClickConsumer<>(view -> goToMain(view));

  @Override public int layoutId() {
    return R.layout.activity_pay_result;
  }

  @Override public void initView(Bundle savedInstanceState) {
    binding.setActivity(this);
    String message = getIntent().getStringExtra("Data");
    PayResultRes result = (PayResultRes) getIntent().getSerializableExtra("DDPFrom");
    ImmersionBar.with(this)
        .titleBar(binding.appBar)
        .statusBarDarkFont(true)
        .init();
    binding.appBar.setLineVisibility(View.GONE);
    if (message == null && result == null) {
      // Opened without a result (the check page): the layout's plain page stays.
      return;
    }
    // On this branch result is dereferenced, so a success always needs the "DDPFrom" extra.
    if (message == null) {
      // Draws the currency sign at half size, followed by the formatted amount at full size.
      SpannableStringBuilder last = SpanBuilder.of("")
          .append("¥").setProportion(0.5f)
          .append(FormatUtils.formatAmount(result.lastMonthAMT)).setProportion(1f)
          .create();
      binding.lastAmount.setText(last);
      SpannableStringBuilder current = SpanBuilder.of("")
          .append("¥").setProportion(0.5f)
          .append(FormatUtils.formatAmount(result.thisMonthAMT)).setProportion(1f)
          .create();
      binding.currentAmount.setText(current);
      // For a single payout, the one amount shown is thisMonthAMT when isCurrentSingle holds,
      // otherwise lastMonthAMT; a two-part payout keeps singleAmount hidden.
      if (!result.isBoth()) {
        SpannableStringBuilder single = SpanBuilder.of("")
            .append("¥").setProportion(0.5f)
            .append(FormatUtils.formatAmount(
                result.isCurrentSingle() ? result.thisMonthAMT : result.lastMonthAMT))
            .setProportion(1f)
            .create();
        binding.singleAmount.setText(single);
        singleShow.set(View.VISIBLE);
      }
      if (result.isBoth()) {
        mStatus.set(STATUS_SUCCESS_BOTH);
        binding.tip.setText(String.format(Locale.CHINA,
            "工资将分2笔发到您工资卡\uff70 \uff70%s(%s)",
            result.bankName,
            result.bankAccount));
      } else if (result.isCurrentSingle()) {
        mStatus.set(STATUS_SUCCESS_SINGLE_CURRENT);
        binding.tip.setText(String.format(Locale.CHINA,
            "工资将发到您工资卡\uff70 \uff70%s(%s)",
            result.bankName,
            result.bankAccount));
        binding.singleLabel.setText("本月工资实际到账");
      } else if (result.isLastSingle()) {
        mStatus.set(STATUS_SUCCESS_SINGLE_LAST);
        binding.tip.setText(String.format(Locale.CHINA,
            "工资将发到您工资卡\uff70 \uff70%s(%s)",
            result.bankName,
            result.bankAccount));
        binding.singleLabel.setText("上月工资实际到账");
      }
    } else {
      mStatus.set(STATUS_FAILURE);
      // The failure look is applied directly to the views, in addition to setting mStatus.
      binding.statusIcon.setImageResource(R.mipmap.ic_pay_submit_fail);
      binding.status.setTextColor(ContextCompat.getColor(activityContext, R.color.font_dark));
      binding.status.setText("领取失败");
      binding.detail.setText(message);
    }
    // Runs apart from the branches above; the dialog appears only when bonus is greater than zero,
    // so 0.01 shows it and 0 does not.
    if (result != null) {
      BigDecimal bonus = result.bonus;
      if (BigDecimal.ZERO.compareTo(bonus) < 0) {
        showBonusDialog();
      }
    }
  }

  private void showBonusDialog() {
    // Both buttons end in submitActivityWithdraw: claiming sends giveUp false and declining sends
    // true.
    new WithdrawBonusDialog(this::onWithdrawBonusClicked, this::onGiveUpClicked).show(this);
  }

  private void onWithdrawBonusClicked(View v) {
    submitActivityWithdraw(false);
  }

  private void onGiveUpClicked(View v) {
    submitActivityWithdraw(true);
  }

  /**
   * Both answers are reported to the server, differing only in the second flag. A toast
   * is shown for either outcome.
   */
  private void submitActivityWithdraw(boolean giveUp) {
    DataSource.shared().api()
        .activityWithdraw(new ActivityWithdrawBody(false, giveUp))
        .compose(RxResultHelper.handleResult())
        .compose(ScheduleCompat.apply())
        .subscribeWith(new DDPSubscriber<Object>(activityContext, true) {
      @Override public void success(Object data) {
        ToastUtils.show(activityContext, "操作成功");
      }

      @Override public void failure(DDPError error) {
        ToastUtils.show(activityContext, error.getGlobalMessage(activityContext));
      }
    });
  }

  private void goToMain(View v) throws Throwable {
    openActivity(MainV3Activity.class, true);
  }
}
