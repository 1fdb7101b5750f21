/*
 * Shows one month of attendance in a calendar view and lists wage rows for the selected day.
 * initView sets up the calendar, scrolls to today and fetches the current month. Each response
 * becomes both marks on the calendar and a map keyed by dateKey, and selecting a day reads that
 * map to fill the list and its header. Changing month refetches unless the month lies in the
 * future, and days after today are refused by onCalendarIntercept. curYear and curMonth follow the
 * shown month through updateTitle, and the date picker and the month-detail screen both read them.
 */
package com.rendara.ui.ddp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rendara.R;
import com.rendara.databinding.FragmentAttendanceCalendarBinding;
import com.rendara.databinding.ItemAttendanceDayBinding;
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
import com.haibin.calendarview.CalendarView;

import app.core.clicks.ClickConsumer;
import app.util.FormatUtils;
import app.core.util.SpanBuilder;
import app.calendar.CalendarDialog;
import com.orhanobut.logger.Logger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.annotation.Nullable;

public class AttendanceCalendarFragment extends BaseFragment<FragmentAttendanceCalendarBinding> implements CalendarView.OnYearViewChangeListener, CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarInterceptListener {

    /**
     * Set once in initCalendar from the calendar field. Any date whose key is larger counts as a
     * future day.
     */
    private int todayIndex;
    private int curYear;
    /**
     * curYear and curMonth change through updateTitle, while curDay keeps today's day from the
     * calendar view.
     */
    private int curMonth;
    private int curDay;

    private CalendarDialog datePicker;
    private TextView headerTitle;
    /**
     * The adapter holds this same list instance, so showDayDetail clears and refills it rather
     * than replacing it.
     */
    private List<AttendanceDayItem> dayItems = new ArrayList<>();
    private AttendanceDayAdapter adapter;

    /**
     * Keyed by dateKey strings such as "20240305". It is rebuilt from each response, so it holds
     * only the latest request's records.
     */
    private Map<String, Attendance> attendanceMap = new HashMap<>();
    /** Today, for both the future-day and the future-month rule (a test sets a fixed one before the view is made). */
    private Calendar calendar = Calendar.getInstance(Locale.CHINA);

    @Override
    public int layoutId() {
        return R.layout.fragment_attendance_calendar;
    }

    /**
     * Stays true until the first response arrives. The fragment then scrolls back to
     * curYear/curMonth/curDay once, and later responses leave the selection alone.
     */
    public boolean pendingInitialSelect = true;

    /**
     * Each row binds only its icon; the item's other fields are not read here.
     */
    public static class AttendanceDayAdapter extends BaseBindingAdapter<AttendanceDayItem, ItemAttendanceDayBinding> {
        public AttendanceDayAdapter(int layoutResId, @Nullable List<AttendanceDayItem> data) {
            super(layoutResId, data);
        }

        @Override
        public void bindItem(ItemAttendanceDayBinding binding, AttendanceDayItem item) {
            binding.ivLogo.setImageResource(item.getShownIcon());
        }
    }

    @SuppressLint("NonConstantResourceId")
    public final ClickConsumer<View> clickHandler = new ClickConsumer<>(view -> {
        // The picker opens on the month currently shown, and the month button opens the month
        // screen for that same month.
        switch (view.getId()) {
            case R.id.btn_date:
                datePicker.showDialog(context, curYear, curMonth);
                break;
            case R.id.btn_month:
                openMonthAttendance();
                break;
        }
    });

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setAttendanceCalendarFragment(this);

        // initCalendar must run first because it sets curYear and curMonth, which
        // requestAttendance reads. initDayList runs after the first scroll, which is why
        // showDayDetail guards headerTitle and adapter against null.
        initCalendar();
        initDayList();
        requestAttendance(curYear, curMonth);
    }

    private void initCalendar() {
        // 定义日期选择器
        datePicker = new CalendarDialog(new CalendarDialog.OnDateSelectListener() {
            // The picker gives only a year and month, so the calendar jumps to day 1 of that
            // month.
            @Override
            public void onDateSelected(int year, int month) {
                updateTitle(year, month);
                binding.calendarView.scrollToCalendar(year, month, 1);
                binding.calendarView.update();
            }
        });

        // 获取今天的日子索引
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        // This is an ordering key, not a real day count. For example, 15 March 2024 gives 15 +
        // 3*31 + 4*372 = 1596 (372 = 12*31 keeps 31 December below 1 January). It must use the same
        // formula as onCalendarIntercept, which compares against it.
        todayIndex = calendar.get(Calendar.DAY_OF_MONTH) + month * 31 + (year - 2020) * 372;

        // 设置当前的日期
        curYear = binding.calendarView.getCurYear();
        curMonth = binding.calendarView.getCurMonth();
        curDay = binding.calendarView.getCurDay();
        // Sets the date button's text to today's year and month.
        updateTitle(curYear, curMonth);

        // 滚动日历的范围不能超过当年当月
        int endYear =  curYear;
        int endMonth =  curMonth;
        // Ends the range on the last day of the current month, so the calendar cannot page past
        // it. Later days in this month are still visible but are intercepted.
        int endDay =  daysInMonth(endYear, endMonth);
        // The range start matches the 2020 base year in the todayIndex formula, so no shown date
        // gets a negative key.
        binding.calendarView.setRange(2020, 1, 1, endYear, endMonth, endDay);

        // 默认选择当天
        binding.calendarView.scrollToCalendar(curYear, curMonth, curDay);

        // All five listener interfaces go to this fragment. The year-view, year-change and
        // intercept-click handlers do nothing.
        binding.calendarView.setOnYearViewChangeListener(this);
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnYearChangeListener(this);
        binding.calendarView.setOnMonthChangeListener(this);
        binding.calendarView.setOnCalendarInterceptListener(this);
    }

    private void initDayList() {
        adapter = new AttendanceDayAdapter(R.layout.item_attendance_day, dayItems);
        binding.recyclerView.setAdapter(adapter);
        // The header is inflated without a parent, and its title view is kept so showDayDetail can
        // write the day's summary into it.
        View view = View.inflate(context, R.layout.header_list_attendance, null);
        headerTitle = view.findViewById(R.id.title);
        adapter.addHeaderView(view);
    }

    /**
     * Adds a row only for a positive amount, and value and hours must not be null. With showHours
     * true, hours decides: 8 hours and 200 gives the sub-line "8工时" and the amount "+ " plus the
     * formatted 200. Zero hours drops the row even if the wage is positive.
     */
    private void addWageRow(List<AttendanceDayItem> items, String name, BigDecimal value, BigDecimal hours, boolean showHours) {
        if (showHours) {
            if (hours.compareTo(BigDecimal.ZERO) <= 0) {
                return;
            }
            String subName = String.format(Locale.CHINA, "%s工时", hours);
            String amount = String.format(Locale.CHINA, "+ %s",
                    FormatUtils.formatAmount(value.toPlainString()));
            items.add(new AttendanceDayItem(name, subName, amount));
        } else {
            // Allowance rows have no hours, so the amount alone decides, and the sub-line stays
            // empty.
            if (value.compareTo(BigDecimal.ZERO) <= 0) {
                return;
            }
            String subName = "";
            String amount = String.format(Locale.CHINA, "+ %s",
                    FormatUtils.formatAmount(value.toPlainString()));
            items.add(new AttendanceDayItem(name, subName, amount));
        }
    }

    private void openMonthAttendance() {
        // Passes the month now shown, which may differ from today's month after browsing.
        Intent intent = new Intent(context, MonthAttendanceActivity.class);
        intent.putExtra("YEAR", curYear);
        intent.putExtra("MONTH", curMonth);
        startActivity(intent);
    }

    private void updateTitle(int year, int month) {
        // Each title change goes through here, so curYear and curMonth always match the button
        // text.
        curYear = year;
        curMonth = month;
        String title = String.format(Locale.CHINA, "%d年%d月", year, month);
        binding.btnDate.setText(title);
    }

    private void showDayDetail(int year, int month, int day) {
        // Clearing first means a day with no record shows an empty list.
        dayItems.clear();
        Attendance attendance = attendanceMap.get(dateKey(year, month, day));
        // Stays null when no record exists, which picks the "无记录" header below.
        String amount = null;
        if (attendance != null) {
            List<AttendanceDayItem> items = new ArrayList<>();
            addWageRow(items, "平日工资", attendance.normalWage, attendance.normalWorktimes, true);
            addWageRow(items, "加班工资", attendance.overtimeWage, attendance.overtimeWorktimes, true);
            addWageRow(items, "周末工资", attendance.weekendWage, attendance.weekendWorktimes, true);
            // Allowance rows pass ZERO hours, which the showHours=false branch ignores.
            addWageRow(items, "部门津贴", attendance.departmentAllowance, BigDecimal.ZERO, false);
            addWageRow(items, "夜班津贴", attendance.nightworkAllowance, BigDecimal.ZERO, false);
            addWageRow(items, "夜餐费", attendance.dinnerMoney, BigDecimal.ZERO, false);
            dayItems.addAll(items);
            // The total comes from the record itself, not from the rows, so it shows even when
            // every row was skipped.
            amount = FormatUtils.formatAmount(attendance.totalWages.toPlainString());
        }

        // The header starts with month and day, for example "3月15日", and then shows either the
        // total income or the no-record text.
        SpanBuilder.Builder builder = SpanBuilder.of(String.format(Locale.CHINA, "%d月%d日", month, day));
        if(amount != null) {
            builder = builder.append(" 共收入 ").append("¥" + amount).setForegroundColor(ContextCompat.getColor(context, R.color.font_dark)).setProportion(1.5f).setBold();
        } else {
            builder = builder.append("无记录");
        }
        // Both may still be null when a selection fires during initCalendar, before initDayList
        // has run.
        if (headerTitle != null) {
            headerTitle.setText(builder.create());
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void requestAttendance(int year, int month) {
        Logger.d(String.format(Locale.CHINA, "========================= 请求考勤 year/month:%d/%d", year, month));
        // A successful result replaces all marks and map entries.
        DataSource.shared().api().getAttendance(new AttendanceBody(year, month))
                .compose(ScheduleCompat.apply())
                .compose(RxResultHelper.handleResult())
                .subscribeWith(new DDPSubscriber<List<Attendance>>(context, true) {
                    @Override
                    public void success(List<Attendance> attendance) {
                        applyAttendance(attendance);
                    }

                    @Override
                    public void failure(DDPError error) {
                    }
                });
    }

    private void applyAttendance(List<Attendance> attendance) {
        // The map is cleared and a fresh scheme map is built, so marks from an earlier month
        // disappear when setSchemeDate replaces them.
        attendanceMap.clear();
        Map<String, com.haibin.calendarview.Calendar> scheme = new HashMap<>();
        // 设置后台返回的标记
        for (Attendance a : attendance) {
            // 设置标记
            String key = dateKey(a.year, a.month, a.day);
            // Every record gets the same mark color and text, whatever its amounts.
            scheme.put(key, buildScheme(a.year, a.month, a.day, 0xff40db25, "d"));
            // 设置存储
            attendanceMap.put(key, a);
        }
        binding.calendarView.setSchemeDate(scheme);
        if (pendingInitialSelect) {
            // Scrolling to the same date once the data is in re-shows that date with its marks and
            // details.
            binding.calendarView.scrollToCalendar(curYear, curMonth, curDay);
            pendingInitialSelect = false;
        }
    }

    /**
     * Pads month and day to two digits, so 2024/3/5 gives "20240305". Response dates and calendar
     * dates then produce equal keys.
     */
    private String dateKey(int y, int m, int d) {
        return y + "" + (m < 10 ? "0" + m : m) + "" + (d < 10 ? "0" + d : d);
    }

    private int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.set(Calendar.YEAR, year);
        // Day 1 is set before rolling. Otherwise a day such as 31 would overflow a 30-day month
        // into the next one when the fields are computed.
        calendar.set(Calendar.MONTH, month-1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Rolling DAY_OF_MONTH back from 1 wraps within the month to its last day without changing
        // the month. February 2024 gives 29.
        calendar.roll(Calendar.DAY_OF_MONTH, -1);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    private com.haibin.calendarview.Calendar buildScheme(int y, int m, int d, int color, String text) {
        com.haibin.calendarview.Calendar scheme = new com.haibin.calendarview.Calendar();
        scheme.setYear(y);
        scheme.setMonth(m);
        scheme.setDay(d);
        scheme.setSchemeColor(color);
        scheme.setScheme(text);
        return scheme;
    }

    @Override
    public void onYearViewChange(boolean isClick) {

    }

    @Override
    public boolean onCalendarIntercept(com.haibin.calendarview.Calendar calendar) {
        // 拦截今天之后的日期
        int index = calendar.getDay() + calendar.getMonth() * 31 + (calendar.getYear() - 2020) * 372;
        return index > todayIndex;
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
        Logger.i("===onCalendarOutOfRange");
    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        Logger.i("onCalendarSelect:" + calendar.getYear() + " | " + calendar.getMonth() + " | " + calendar.getDay());
        // The title, and with it curYear and curMonth, follow the selected day.
        updateTitle(calendar.getYear(), calendar.getMonth());
        showDayDetail(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    @Override
    public void onYearChange(int index) {

    }

    @Override
    public void onMonthChange(int year, int month) {
        String monthStr = String.format(Locale.CHINA, "onMonthChange:%d年- %d月", year, month);
        Logger.d(monthStr);
        // The title updates even for a future month; only the fetch is skipped.
        updateTitle(year, month);
        // 不请求未来的考勤
        int index = year * 12 + month;
        // This reads the calendar field, which is today. Unlike in onCalendarIntercept, no
        // parameter named calendar shadows it here.
        int currentIndex = calendar.get(Calendar.MONTH)+1 + calendar.get(Calendar.YEAR) * 12;
        if (index > currentIndex) {
            Logger.d("========================= 不请求未来考勤");
            return;
        }
        // 拉取考勤
        requestAttendance(year, month);
    }

    @Override
    public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendar, boolean isClick) {

    }
}
