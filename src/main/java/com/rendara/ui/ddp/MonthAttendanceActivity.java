/*
 * Loads one month's wage statement from the server and shows it as a list of labeled amounts.
 * initView takes the year and month from the intent, falling back to the current month, then sets
 * up the adapter, header and empty view and starts a refresh. onRefresh calls getMonthAttendance
 * and then either rebuilds the rows through bindAttendance or, on the settlement error code, shows
 * the server message in place of the list. dayItems is the list handed to the adapter's
 * constructor and is cleared and refilled in place on every load. The help icon opens
 * IntroActivity with the monthly statement text.
 */
package com.rendara.ui.ddp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.rendara.R;
import com.rendara.databinding.ActivityMonthAttendanceBinding;
import com.rendara.databinding.ItemAttendanceMonthBinding;
import com.rendara.model.AttendanceDayItem;
import com.rendara.model.req.AttendanceBody;
import com.rendara.model.res.MonthAttendance;
import com.rendara.network.DDPSubscriber;
import com.rendara.network.DataSource;
import com.rendara.network.RxResultHelper;
import com.rendara.network.ScheduleCompat;
import com.rendara.network.ex.DDPError;
import com.rendara.network.ex.ReplyCode;
import com.rendara.ui.base.BaseActivity;
import com.rendara.ui.base.BaseBindingAdapter;
import com.rendara.ui.widget.HolderView;
import com.gyf.immersionbar.ImmersionBar;

import app.util.FormatUtils;
import app.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MonthAttendanceActivity extends BaseActivity<ActivityMonthAttendanceBinding> implements OnRefreshListener {
    /**
     * A row gets needHighlight when its label equals one of these strings exactly. These strings
     * must match the labels passed to addItem, so renaming a label in only one place silently
     * drops its highlight.
     */
    private static final List<String> highlightLabels = Arrays.asList("应发工资", "实发工资");
    private int year;
    private int month;
    private List<AttendanceDayItem> dayItems = new ArrayList<>();
    private DayItemAdapter adapter;
    /**
     * The adapter is set on the RecyclerView only after the first response, whether data or the
     * settlement error. Later loads only notify it.
     */
    private boolean adapterAttached = false;

    /**
     * Rows are built only when value is non-null and has a non-empty ddpcode; otherwise the list
     * stays empty and the adapter's empty view shows. The order of the addItem calls is the
     * display order: earnings, the gross-pay row, then deductions and savings, fees, and finally
     * net pay.
     */
    private void bindAttendance(MonthAttendance value) {
        dayItems.clear();
        if (value != null && !TextUtils.isEmpty(value.ddpcode)) {
            // The hour count goes into the label through formatDecimalOptional, while the wage
            // becomes the row's amount.
            addItem(String.format(Locale.CHINA, "平日工资 (%s工时)", FormatUtils.formatDecimalOptional(value.normalWorktimes)), value.normalWage, false);
            addItem(String.format(Locale.CHINA, "加班工资 (%s工时)", FormatUtils.formatDecimalOptional(value.overtimeWorktimes)), value.overtimeWage, false);
            addItem(String.format(Locale.CHINA, "双休工资 (%s工时)", FormatUtils.formatDecimalOptional(value.weekendWorktimes)), value.weekendWage, false);
            addItem(String.format(Locale.CHINA, "法定假期工资 (%s工时)", FormatUtils.formatDecimalOptional(value.holidayWorktimes)), value.holidayWage, false);
            addItem(String.format(Locale.CHINA, "年假工资 (%s工时)", FormatUtils.formatDecimalOptional(value.yearHolidayWorktimes)), value.yearHolidayWage, false);
            addItem("夜班津贴", value.nightworkAllowance, false);
            addItem("部门津贴", value.departmentAllowance, false);
            addItem("工种津贴", value.worktypeAllowance, false);
            addItem("病假工资", value.sickHolidayWage, false);
            addItem("婚假工资", value.marryHolidayWage, false);
            addItem("产假工资", value.maternityHolidayWage, false);
            addItem("丧假工资", value.bereavementHolidayWage, false);
            addItem("工伤假工资", value.injuryHolidayWage, false);

            addItem("其他工资", value.otherWage, false);

            addItem("合同津贴", value.contractAllowance, false);
            addItem("夜餐费", value.dinnerMoney, false);
            addItem("高温津贴", value.hightemperatureAllowance, false);
            addItem("奖金", value.bonus, false);


            addItem("应发工资", value.shouldpayWage, false);

            // The true flag sets needSeparator on the first row after gross pay. The monthly
            // withdrawal total below uses the same flag.
            addItem("迟到款", value.lateDeduction, true);
            addItem("医疗保险费", value.medicalInsurance, false);
            addItem("养老保险费", value.pensionInsurance, false);
            addItem("失业保险费", value.noworkInsurance, false);
            addItem("住房公积金", value.houseFund, false);
            addItem("个人所得税", value.personalTax, false);
            addItem("其他扣款", value.otherDeduction, false);
            addItem("住宿费", value.accommodationsMoney, false);
            addItem("上期存", value.lastMonthSave, false);
            addItem("存下期", value.nextMonthSave, false);
            addItem("DDP上期存", value.ddpLastMonthSave, false);
            addItem("DDP存下期", value.ddpNextMonthSave, false);
            addItem("月提现总额", value.monthPaymenttotal, true);


            addItem("手续费总额", value.servicefeeTotal, false);

            addItem("实发工资", value.actualWage, false);


        }

        // The first call attaches the adapter. After that, the same adapter and list are reused
        // and only notified of the change.
        if (!adapterAttached) {
            binding.recyclerView.setAdapter(adapter);
            adapterAttached = true;
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setLifecycleOwner(this);
        ImmersionBar.with(this).titleBar(binding.appBar).statusBarDarkFont(true).init();
        binding.appBar.setTitle("月工资对账单");
        binding.appBar.setLeadingIcon(R.mipmap.ic_arrow_left_black, this::onBackClicked);
        binding.appBar.setTrailingIcon(R.drawable.ic_question, this::onHelpClicked);
        binding.appBar.setLineVisibility(View.INVISIBLE);
        // Calendar.MONTH is zero-based, hence the +1: January gives 0 + 1 = 1, so month runs 1 to
        // 12, as in the values sent in AttendanceBody.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;

        // Both extras are optional. Without them, the current year and month from a China-locale
        // calendar are used.
        year = getIntent().getIntExtra("YEAR", currentYear);
        month = getIntent().getIntExtra("MONTH", currentMonth);
        binding.refreshLayout.setOnRefreshListener(this);
        // Built before any data arrives so the header and empty view can be configured. It is
        // deliberately not attached here; see adapterAttached.
        adapter = new DayItemAdapter(R.layout.item_attendance_month, dayItems);
        View header = View.inflate(activityContext, R.layout.header_attendance_month, null);
        TextView tvTitle = header.findViewById(R.id.tv_title);
        adapter.addHeaderView(header);

        // The default empty view names the requested month. The settlement-error path replaces it
        // with the server message.
        adapter.setEmptyView(new HolderView(activityContext).setLabel(String.format(Locale.CHINA, "%d年%d月暂无记录", year, month)).setIconRes(R.mipmap.img_list_holder));
        tvTitle.setText(String.format(Locale.CHINA, "%d年%d月统计", year, month));
        // autoRefresh calls onRefresh through the listener registered above, which performs the
        // first load.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Every pull re-requests the same year and month fixed in initView.
        DataSource.shared().api()
                .getMonthAttendance(new AttendanceBody(year, month))
                .compose(ScheduleCompat.apply())
                .compose(RxResultHelper.handleResult())
                .subscribeWith(new DDPSubscriber<MonthAttendance>() {
                    @Override
                    public void success(MonthAttendance result) {
                        bindAttendance(result);
                    }

                    @Override
                    public void done(boolean success) {
                        // done receives the outcome flag, so finishing here stops the refresh
                        // indicator after both success and failure.
                        super.done(success);
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void failure(DDPError error) {
                        // 599 carries a message to show in place of the list
                        if (error.code == ReplyCode.settlement) {
                            // Shows the server message, left-aligned, as the empty view. It also
                            // clears rows from any earlier load, so the message is all the list
                            // shows.
                            adapter.setEmptyView(new HolderView(activityContext)
                                    .setLabel(error.getMessage())
                                    .setIconRes(R.mipmap.img_list_holder)
                                    .setLabelGravity(Gravity.START));
                            dayItems.clear();
                            if (!adapterAttached) {
                                binding.recyclerView.setAdapter(adapter);
                                adapterAttached = true;
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // For any other error, only a toast appears; rows from a previous
                            // successful load stay visible.
                            ToastUtils.show(activityContext, error.getGlobalMessage(activityContext));
                        }
                    }
                });
    }

    private void onBackClicked(View v) throws Throwable {
        onBackPressed();
    }

    private void onHelpClicked(View v) throws Throwable {
        openSalaryIntro();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_month_attendance;
    }

    private void openSalaryIntro() {
        // Any non-zero selector picks the statement text in IntroActivity; 1 is used here.
        IntroActivity.open(activityContext, "月工资对账单", 1);
    }

    /**
     * Appends one row to dayItems. compareTo is called on amount, so amount must be non-null. A
     * positive amount gets a "+ " prefix, while zero or a negative amount gets a single leading
     * space. For example, 12.50 gives "+ " followed by FormatUtils.formatAmount(12.50), and 0
     * gives " " followed by the formatted zero.
     */
    private void addItem(String label, BigDecimal amount, boolean withMargin) {
        String format = amount.compareTo(BigDecimal.ZERO) > 0 ? "+ %s" : " %s";
        AttendanceDayItem item = new AttendanceDayItem(
                label,
                String.format(format, FormatUtils.formatAmount(amount))
        );
        if (withMargin) {
            item.needSeparator = true;
        }

        if (highlightLabels.contains(label)) {
            item.needHighlight = true;
        }
        dayItems.add(item);
    }

    public static class DayItemAdapter extends BaseBindingAdapter<AttendanceDayItem, ItemAttendanceMonthBinding> {
        public DayItemAdapter(int layoutResId, @Nullable List<AttendanceDayItem> data) {
            super(layoutResId, data);
        }

        @Override
        public void bindItem(ItemAttendanceMonthBinding binding, AttendanceDayItem item) {
            int textColor;
            if (item.needHighlight) {
                textColor = R.color.accent_color;
            } else {
                textColor = R.color.font_dark;
            }
            binding.amountText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), textColor));
        }
    }
}
