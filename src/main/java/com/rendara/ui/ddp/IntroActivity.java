/*
 * Shows a fixed explanation screen with a title and one of two partly colored texts about how
 * wages are paid out. Callers start it through open, which puts the title and a content selector
 * into the intent. initView reads both back, fills the binding, and wires the close icon to back
 * navigation and the service button to the consult screen.
 */
package com.rendara.ui.ddp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.rendara.R;
import com.rendara.databinding.ActivityIntroBinding;
import com.rendara.ui.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import app.core.clicks.ClickConsumer;
import app.util.ConsultUtils;
import app.core.util.SpanBuilder;

public class IntroActivity extends BaseActivity<ActivityIntroBinding> {
    /**
     * Intent extra keys used by both open and initView, so the writer and the reader of the intent
     * must use these same constants.
     */
    public static final String TITLE = "TITLE";
    public static final String CONTENT = "CONTENT";

    private String title;
    /**
     * Selector read from the CONTENT extra. It defaults to 0 when the extra is missing, and
     * MonthAttendanceActivity passes 1 to get the statement text.
     */
    private int content;

    @SuppressLint("NonConstantResourceId")
    public final ClickConsumer<View> call = new ClickConsumer<>(this::onCustomServiceClicked);

    public static void open(Context context, String title, int content) {
        Intent intent = new Intent(context, IntroActivity.class);
        intent.putExtra(TITLE, title)
                .putExtra(CONTENT, content);
        context.startActivity(intent);
    }

    private void onBackClicked(View v) throws Throwable {
        onBackPressed();
    }

    private void onCustomServiceClicked(View v) throws Throwable {
        // The id check means the handler reacts only to the custom-service button, even if the
        // same consumer is attached to other views.
        if (v.getId() == R.id.btn_custom_service) {
            ConsultUtils.openConsult(activityContext, "home/intro", "Intro");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setLifecycleOwner(this);
        binding.setActivity(this);
        // Applies status bar padding to appBar and uses dark status bar icons.
        ImmersionBar.with(this).titleBar(binding.appBar).statusBarDarkFont(true).init();
        binding.appBar.setLineVisibility(View.GONE);
        binding.appBar.setTrailingIcon(R.drawable.ic_baseline_close_24, this::onBackClicked);
        // The extras are read here rather than in open, because open only builds the intent and
        // this instance is what displays it.
        Intent intent = getIntent();
        title = intent.getStringExtra(TITLE);
        content = intent.getIntExtra(CONTENT, 0);
        binding.title.setText(title);
        SpannableStringBuilder ssb = null;
        // Resolved once and reused for every highlighted segment in both texts.
        int accent = ContextCompat.getColor(activityContext, R.color.accent_color);
        // 0 selects the daily wage intro, any other value the monthly statement intro
        if (content == 0) {
            ssb = SpanBuilder.of("1、您可以领取当月每天的工资，").append("有任何问题，我们会全程协助您。").setForegroundColor(accent)
                    .append(" \n")
                    .append("2、每月1-6号是工资结算日(上个月工资无法领取)，上个月您").append("未领取的工资，系统将").setForegroundColor(accent).append("于7号").append("自动发放到您的工资卡里（手续费为0）").setForegroundColor(accent).append("  \n")
                    .append("3、预存代扣费用保证金：每个月的前几天，我们会按一定比例").append("预存您小部分工资，用于月底代扣五险一金").setForegroundColor(accent).append("及其它费用后（若您有的话），并在企业发薪日将剩余金额返还到您的工资卡里（手续费为0）")
                    .build();
        } else {
            ssb = SpanBuilder.of("1、").append("月工资账单是每天发与您企业进行核实统计的结果").setForegroundColor(accent).append("您在这里可以查看每个月的考勤记录").append("有任何问题，我们会全程协助您。").setForegroundColor(accent).append("\n")
                    .append("2、每月1-6号是工资结算日，我们会在与企业进行核实统计(").append("统计期间看不到当月工资对账单").setForegroundColor(accent).append("。\n")
                    .append("3、统计后，系统会出月工资对账单，并将您的工资余额及扣除五险一金、其他费用后的预存费用保证金剩余金额，自动发放到您的工资卡里（手续费为0）。")
                    .build();
        }
        // Exactly one of the two branches runs, so ssb is always assigned a built text before it
        // is set.
        binding.content.setText(ssb);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_intro;
    }
}
