/*
 * Shows one month's daily wage records as a list, starting on the current year and month. The date
 * picker and pull-to-refresh both lead to fetchAttendance, which requests that month's attendance.
 * On success, showAttendance rebuilds the shared items list by calling addDayItem once per wage or
 * allowance kind for each day, keeping only the kinds with a positive value. The first row kept
 * for each day carries that day's date and total income, and the isFirstRow field carries this
 * state between successive addDayItem calls. The month button opens a month view for the year and
 * month last shown.
 */
package com.rendara.ui.ddp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.rendara.R;
import com.rendara.databinding.FragmentAttendanceListBinding;
import com.rendara.databinding.ItemAttendanceListDayBinding;
import com.rendara.model.AttendanceDayItem;
import com.rendara.model.req.AttendanceBody;
import com.rendara.model.res.Attendance;
import com.rendara.network.DDPSubscriber;
import com.rendara.network.DataSource;
import com.rendara.network.RxResultHelper;
import com.rendara.network.ScheduleCompat;
import com.rendara.network.ex.DDPError;
import com.rendara.ui.base.BaseBindingAdapter;
import com.rendara.ui.base.BaseFragment;
import com.rendara.ui.widget.HolderView;

import app.core.clicks.ClickConsumer;
import app.calendar.CalendarDialog;
import app.util.FormatUtils;
import app.core.util.SpanBuilder;
import app.util.ToastUtils;

import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日工资记录Fragment
 */
public class AttendanceListFragment extends
        BaseFragment<FragmentAttendanceListBinding> implements OnRefreshListener {
    /**
     * Backing list handed to the adapter at construction; showAttendance clears and refills this
     * same list in place, so the adapter sees new rows without being given a new list.
     */
    private List<AttendanceDayItem> items = new ArrayList<>();
    private DayAdapter adapter;
    private int year;
    private int month;
    /**
     * False until the first result arrives; the first result attaches the adapter to the
     * RecyclerView, and every later result only calls notifyDataSetChanged.
     */
    private boolean adapterAttached;
    private CalendarDialog datePicker;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setAttendanceListFragment(this);

        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so March yields 2 and is stored as 3, the one-based month
        // that the picker, the request and the month view use.
        month = calendar.get(Calendar.MONTH) + 1;
        showYearMonth(year, month);

        // The callback stores the picked month through showYearMonth before fetching, so a later
        // pull-to-refresh or openMonthView uses the picked month.
        datePicker = new CalendarDialog(new CalendarDialog.OnDateSelectListener() {
            @Override
            public void onDateSelected(int year, int month) {
                showYearMonth(year, month);
                fetchAttendance(year, month);
            }
        });

        binding.refreshLayout.setOnRefreshListener(this);

        adapter = new DayAdapter(R.layout.item_attendance_list_day, items);
        adapter.setEmptyView(new HolderView(context).setIconRes(R.mipmap.img_list_holder).setLabel("暂无记录"));

        // autoRefresh leads to onRefresh, which makes the first fetch for the current month; the
        // adapter is attached only when that result arrives.
        binding.refreshLayout.autoRefresh();
    }

    @SuppressLint("NonConstantResourceId")
    public final ClickConsumer<View> clickListener = new ClickConsumer<View>((v) -> {
        onClick(v);
    });

    private void onClick(View v) throws Throwable {
        switch (v.getId()) {
            case R.id.btn_date:
                datePicker.showDialog(context, year, month);
                break;
            case R.id.btn_month:
                openMonthView();
                break;
        }
    }

    /**
     * Writes both fields as well as the button label, so year and month always match what the date
     * button shows, for example 2024 and 3 showing "2024年3月".
     */
    private void showYearMonth(int y, int m) {
        year = y;
        month = m;

        String sequence = String.format(Locale.CHINA, "%d年%d月", year, month);
        binding.btnDate.setText(sequence);
    }

    private void fetchAttendance(int year, int month) {
        Logger.d(String.format(Locale.CHINA,
                "========================= 请求考勤 year/month:%d/%d", year, month));

        DataSource.shared().api().getAttendance(new AttendanceBody(year, month))
                .compose(ScheduleCompat.apply())
                .compose(RxResultHelper.handleResult())
                .subscribeWith(new DDPSubscriber<List<Attendance>>(context, true) {
                    @Override
                    public void success(List<Attendance> data) {
                        showAttendance(data);
                    }
                    @Override
                    public void done(boolean hasError) {
                        super.done(hasError);
                        binding.refreshLayout.finishRefresh();
                    }
                    @Override
                    public void failure(DDPError e) {
                        ToastUtils.show(context,
                                e.getGlobalMessage(context));
                    }
                });
    }

    private void showAttendance(List<Attendance> data) {
        // Clearing first makes each response replace the previous month's rows instead of
        // appending to them.
        items.clear();

        for (Attendance attendance: data) {
            // Reset for each day. If the day has no normal hours, its first row is skipped and the
            // flag stays true, so the overtime row gets the date header instead; addDayItem sets
            // the flag to false once it adds a row.
            isFirstRow = true;
            addDayItem("平日工资", attendance.normalWage, attendance.normalWorktimes, attendance, true, true);
            addDayItem("加班工资", attendance.overtimeWage, attendance.overtimeWorktimes, attendance, isFirstRow, true);
            addDayItem("周末工资", attendance.weekendWage, attendance.weekendWorktimes, attendance, isFirstRow, true);
            // Allowances have no hours, so ZERO is passed with isShowWorkTime false, and
            // addDayItem then tests the wage instead of the hours.
            addDayItem("部门津贴", attendance.departmentAllowance, BigDecimal.ZERO, attendance, isFirstRow, false);
            addDayItem("夜班津贴", attendance.nightworkAllowance, BigDecimal.ZERO, attendance, isFirstRow, false);
            addDayItem("夜餐费", attendance.dinnerMoney, BigDecimal.ZERO, attendance, isFirstRow, false);
        }

        if (!adapterAttached) {
            binding.recyclerView.setAdapter(adapter);
            adapterAttached = true;
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The parameter of the same name in addDayItem shadows this field there, so that method reads
     * the parameter and resets the field through this.
     */
    public boolean isFirstRow = true;

    /**
     * Adds at most one row. With isShowWorkTime, the row is skipped unless worktimes is above zero
     * and gets the label "<hours>工时". Otherwise it is skipped unless wage is above zero and gets
     * an empty label. For example, worktimes 8 and wage 200 give "8工时" and "+ " followed by the
     * formatted 200. A null wage or worktimes throws a NullPointerException at compareTo.
     */
    private void addDayItem(String title, BigDecimal wage, BigDecimal worktimes,
                            Attendance attendance,
                            boolean isFirstRow, boolean isShowWorkTime) {
        AttendanceDayItem item;

        if (isShowWorkTime) {
            // compareTo ignores scale, so 0, 0.0 and 0.00 all count as zero, unlike
            // BigDecimal.equals.
            if (worktimes.compareTo(BigDecimal.ZERO) <= 0) {
                return;
            }

            item = new AttendanceDayItem(title,
                    String.format(Locale.CHINA, "%s工时", worktimes),
                    String.format(Locale.CHINA, "+ %s",
                            FormatUtils.formatAmount(wage.toPlainString())));
        } else {
            if (wage.compareTo(BigDecimal.ZERO) <= 0) {
                return;
            }

            item = new AttendanceDayItem(title, "",
                    String.format(Locale.CHINA, "+ %s",
                            FormatUtils.formatAmount(wage.toPlainString())));
        }

        // For the first row kept for a day, builds a header such as "3月5日 共收入 ¥" plus the
        // formatted totalWages, taken from the record's month, day and total, and marks the row
        // for highlighting.
        if (isFirstRow) {
            String dateString = String.format(Locale.CHINA,
                    "%d月%d日", attendance.month, attendance.day);

            SpanBuilder.Builder builder = SpanBuilder.of(dateString);
            String total = FormatUtils.formatAmount(attendance.totalWages.toPlainString());
            SpanBuilder.Builder incomeStr = builder
                    .append(" 共收入 ")
                    .append("¥" + total)
                    .color(ContextCompat.getColor(context, R.color.font_dark))
                    .size(1.5f)
                    .bold();

            item.dateStr = dateString;
            item.incomeStr = incomeStr.build();
            item.needHighlight = true;

            // Clears the field rather than the parameter, so the remaining calls for the same day
            // receive false.
            this.isFirstRow = false;
        }

        items.add(item);
    }

    /**
     * 打开月份详情
     */
    private void openMonthView() {
        // The year and month go out as the "YEAR" and "MONTH" extras.
        Intent intent = new Intent(context, MonthAttendanceActivity.class);
        intent.putExtra("YEAR", year);
        intent.putExtra("MONTH", month);
        startActivity(intent);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_attendance_list;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Re-fetches whichever month year and month currently hold.
        fetchAttendance(year, month);
    }

    public static class DayAdapter extends
            BaseBindingAdapter<AttendanceDayItem, ItemAttendanceListDayBinding> {
        public DayAdapter(int layoutId, @Nullable List<AttendanceDayItem> data) {
            super(layoutId, data);
        }
        @Override
        public void bindItem(ItemAttendanceListDayBinding helper, AttendanceDayItem item) {
            // Sets only the icon here, from the item's getShownIcon.
            helper.icon.setImageResource(item.getShownIcon());
        }
    }
}
