/*
 * Drives the daily attendance screens, the monthly statement and its help page through Robolectric
 * against the backend, and checks what they show against the backend's own answers fetched through
 * DataSource. Each test logs in as the same phone, starts from the home screen and opens a screen
 * by tapping a tile. Timing rests on the OkHttp log: answered() waits until the app has had a
 * given number of daily attendance replies, then asserts that exactly that many were sent, which
 * is how the tests show each month loads once. The test's own requests land in the same log, so
 * attendance() bumps own and sent() subtracts it. Picker cells, calendar days and swipes are found
 * by position arithmetic rather than by text.
 */
package com.rendara.ui.ddp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.haibin.calendarview.CalendarView;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.rendara.Launch;
import com.rendara.R;
import com.rendara.databinding.ItemAttendanceListDayBinding;
import com.rendara.model.AttendanceDayItem;
import com.rendara.model.Reply;
import com.rendara.model.req.AttendanceBody;
import com.rendara.model.res.Attendance;
import com.rendara.model.res.MonthAttendance;
import com.rendara.network.DataSource;

import app.util.FormatUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.TemporalAdjusters;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/** Daily attendance (calendar and list), the month picker, the monthly statement and its help page, from the home tiles. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {
    /**
     * Path fragment that marks daily attendance requests and replies in the OkHttp log; sent() and
     * answered() count only log lines containing it.
     */
    private static final String DAILY = "worker/employeeDailyStatistics/list";
    private Activity home;
    /**
     * Daily attendance requests the test itself has made through attendance(); both log counters
     * take it off so only the app's requests are counted.
     */
    private int own;

    @Before
    public void setUp() throws Exception {
        Launch.backend();
        Launch.loginAs("13800138002"); // identified, with attendance since 150 days ago, none on Sundays
        home = Launch.home();
    }

    @Test
    public void calendarLoadsThePickedMonthOnceAndShowsTheTappedDay() throws Exception {
        // calendar() has already waited for the first answer, the month shown on opening.
        AttendanceCalendarFragment page = calendar();
        YearMonth last = YearMonth.now().minusMonths(1);

        BottomSheetDialog sheet = openPicker(page.binding.btnDate);
        assertTrue(cell(sheet, YearMonth.now()).isSelected()); // opens on the shown month
        cell(sheet, last).performClick();
        // The opening month plus the picked one; answered() also fails if picking sent a second
        // request for the same month.
        answered(2);

        assertFalse(sheet.isShowing());
        assertEquals(last.getYear() + "年" + last.getMonthValue() + "月", page.binding.btnDate.getText().toString());
        List<Attendance> records = attendance(last);
        // The backend lists days newest first, so this is the newest day with weekday hours; days
        // without them, such as holidays whose hours the backend moves to holiday pay, are skipped
        // so that the first item below is the weekday wage.
        Attendance worked = records.stream().filter(a -> a.normalWorktimes.signum() > 0).findFirst().get();
        tapDay(page.binding.calendarView, LocalDate.of(worked.year, worked.month, worked.day));
        assertEquals(String.format(Locale.CHINA, "%d月%d日 共收入 ¥%s", worked.month, worked.day,
                FormatUtils.formatAmount(worked.totalWages.toPlainString())), headerText(page));
        AttendanceDayItem first = (AttendanceDayItem) adapter(page.binding.recyclerView).getData().get(0);
        assertEquals("平日工资", first.itemName);
        assertEquals("+ " + FormatUtils.formatAmount(worked.normalWage.toPlainString()), first.amount);

        // First Sunday of the month, or the 1st itself when it is a Sunday: a month starting on a
        // Wednesday gives the 5th. The login has no attendance on Sundays, so that day has no
        // record.
        LocalDate sunday = last.atDay(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
        tapDay(page.binding.calendarView, sunday);
        assertEquals(last.getMonthValue() + "月" + sunday.getDayOfMonth() + "日无记录", headerText(page));
        assertTrue(adapter(page.binding.recyclerView).getData().isEmpty());

        // Swiping moves the calendar from last month to the current one, which must cost exactly
        // one more request.
        swipeToNextMonth(page.binding.calendarView);
        answered(3);
        assertEquals(YearMonth.now().getYear() + "年" + YearMonth.now().getMonthValue() + "月",
                page.binding.btnDate.getText().toString());
    }

    @Test
    public void listGroupsTheMonthByDayAndShowsNoRecordForAnEmptyMonth() throws Exception {
        AppCompatActivity screen = Launch.open(home, R.id.ll_day);
        View tab = screen.findViewById(R.id.trailing);
        // The trailing tab switches the screen from its calendar page to its list page; the
        // calendar's request for the current month has already gone out by then.
        tab.performClick();
        AttendanceListFragment page = page(screen, AttendanceListFragment.class);
        answered(2); // the calendar's month and the list's
        // After the switch the tab shows the calendar icon, the way back.
        assertEquals(R.mipmap.ic_attendance_calendar, shadowOf(((MaterialButton) tab).getIcon()).getCreatedFromResId());

        BottomSheetDialog sheet = openPicker(page.binding.btnDate);
        // Cancelling must close the sheet without a request, which the count in the next
        // answered() checks.
        sheet.findViewById(R.id.btn_cancel).performClick();
        assertFalse(sheet.isShowing());

        YearMonth last = YearMonth.now().minusMonths(1);
        // The picker is opened again for each pick because a pick closes it.
        cell(openPicker(page.binding.btnDate), last).performClick();
        answered(3);
        List<Attendance> records = attendance(last);
        List<?> rows = adapter(page.binding.recyclerView).getData();
        // Each day with a record adds one highlighted row, its day header, so their count equals
        // the number of days; the other rows are that day's wage items.
        assertEquals(records.size(), rows.stream().filter(r -> ((AttendanceDayItem) r).needHighlight).count());
        // The first record is the newest day since the backend lists the month newest first, and
        // the list's first child shows it.
        Attendance newest = records.get(0);
        ItemAttendanceListDayBinding firstRow = DataBindingUtil.getBinding(page.binding.recyclerView.getChildAt(0));
        assertEquals(String.format(Locale.CHINA, "%d月%d日 共收入 ¥%s", newest.month, newest.day,
                FormatUtils.formatAmount(newest.totalWages.toPlainString())), firstRow.incomeText.getText().toString());

        // January 2020 is the picker's first month (position 1) and lies long before the login's
        // 150 days of attendance, so the reply is empty and the list shows its empty view.
        cell(openPicker(page.binding.btnDate), YearMonth.of(2020, 1)).performClick();
        answered(4);
        assertEquals("暂无记录", ((TextView) page.binding.recyclerView.findViewById(R.id.tv)).getText().toString());
    }

    @Test
    public void statementOfTheCalendarsMonthListsItsRows() throws Exception {
        AttendanceCalendarFragment page = calendar();
        // Two months back always has a statement in the backend: a month's statement appears on
        // its payday in the following month, which for this month is last month and so already
        // past.
        YearMonth month = YearMonth.now().minusMonths(2);
        cell(openPicker(page.binding.btnDate), month).performClick();
        answered(2);

        // The statement screen opens for the month the calendar shows, which the title check below
        // confirms.
        Activity statement = Launch.open(page.binding.btnMonth);
        assertTrue(statement instanceof MonthAttendanceActivity);
        RecyclerView list = statement.findViewById(R.id.recyclerView);
        Launch.await(() -> list.getAdapter() != null);

        // Fetched directly; it is not a daily attendance request, so own stays as it is and sent()
        // does not see it.
        MonthAttendance expected = DataSource.shared().api()
                .getMonthAttendance(new AttendanceBody(month.getYear(), month.getMonthValue())).blockingFirst().data;
        assertEquals(month.getYear() + "年" + month.getMonthValue() + "月统计",
                ((TextView) statement.findViewById(R.id.tv_title)).getText().toString());
        AttendanceDayItem should = (AttendanceDayItem) adapter(list).getData().stream()
                .filter(r -> "应发工资".equals(((AttendanceDayItem) r).itemName)).findFirst().get();
        assertEquals("+ " + FormatUtils.formatAmount(expected.shouldpayWage), should.amount);
        assertTrue(should.needHighlight);
    }

    @Test
    public void monthWithoutStatementShowsTheServersMessageAndHelpOpensTheConsult() throws Exception {
        // The month tile opens the statement for the current month, whose payday falls in the next
        // month, so the backend answers 599 with a message instead of a statement.
        Activity statement = Launch.open(home, R.id.ll_month);
        RecyclerView list = statement.findViewById(R.id.recyclerView);
        Launch.await(() -> list.getAdapter() != null);

        YearMonth now = YearMonth.now();
        Reply<MonthAttendance> reply = DataSource.shared().api()
                .getMonthAttendance(new AttendanceBody(now.getYear(), now.getMonthValue())).blockingFirst();
        assertEquals(599, reply.code);
        // The list shows the server's message as its empty text rather than a fixed one.
        assertEquals(reply.msg, ((TextView) list.findViewById(R.id.tv)).getText().toString());

        Activity intro = Launch.open(statement, R.id.trailing);
        assertTrue(intro instanceof IntroActivity);
        assertEquals("月工资对账单", ((TextView) intro.findViewById(R.id.tv_intro_title)).getText().toString());
        assertTrue(((TextView) intro.findViewById(R.id.tv_intro_content)).getText().toString().startsWith("1、月工资账单"));

        // Kept to show that the click below sets a new consult source rather than leaving an
        // earlier one in place.
        ConsultSource before = Unicorn.getLastConsultSource();
        intro.findViewById(R.id.btn_custom_service).performClick();
        assertNotSame(before, Unicorn.getLastConsultSource());
        assertEquals("home/intro", Unicorn.getLastConsultSource().uri);
    }

    /** The future-day rule at the year end, with today fixed at 1 January 2025 (the fragment reads today from its calendar field). */
    @Test
    public void futureDayRuleKeepsDecemberPickableInJanuary() throws Exception {
        AttendanceCalendarFragment page = new AttendanceCalendarFragment();
        // Set by reflection before the fragment is added, so the fixed date is in place before any
        // lifecycle code runs; java.util.Calendar counts months from 0, hence the JANUARY
        // constant.
        Launch.field(page, "calendar").set(page, new GregorianCalendar(2025, java.util.Calendar.JANUARY, 1));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches and creates the fragment at once, so onCalendarIntercept can be
        // called right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // True means the day is blocked: every day up to and including the fixed today passes,
        // across the year boundary too, and only later days are blocked.
        assertFalse(page.onCalendarIntercept(day(2024, 12, 26)));
        assertFalse(page.onCalendarIntercept(day(2024, 12, 31)));
        assertFalse(page.onCalendarIntercept(day(2025, 1, 1)));
        assertTrue(page.onCalendarIntercept(day(2025, 1, 2)));
        assertTrue(page.onCalendarIntercept(day(2025, 2, 1)));
    }

    /** The daily attendance's calendar page, from the home tile, once its month is answered. */
    private AttendanceCalendarFragment calendar() throws Exception {
        AttendanceCalendarFragment page = page(Launch.open(home, R.id.ll_day), AttendanceCalendarFragment.class);
        // One answer: the month shown when the page opens.
        answered(1);
        return page;
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F page(FragmentActivity screen, Class<F> type) throws InterruptedException {
        // The fragment may not be added yet when the activity opens, hence the wait; the unchecked
        // cast below matches the isInstance filter.
        Launch.await(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return (F) screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    /** Daily attendance requests the app sent, as its HTTP log shows them (less the test's own). */
    private long sent() {
        // "--> POST" lines are the requests as the HTTP logging prints them; own is taken off so
        // only the app's requests are left.
        return ShadowLog.getLogsForTag("Okhttp").stream().filter(l -> l.msg.startsWith("--> POST") && l.msg.contains(DAILY)).count() - own;
    }

    /** Waits until the app has had {@code count} answers to its daily attendance requests and handled them, and checks it sent no more. */
    private void answered(long count) throws InterruptedException {
        // Waits on the replies ("<-- 200" lines), adding own because the test's own replies are
        // logged too.
        Launch.await(() -> ShadowLog.getLogsForTag("Okhttp").stream().filter(l -> l.msg.startsWith("<-- 200") && l.msg.contains(DAILY)).count() >= count + own);
        // The short real sleep gives the reply time to be passed on; idling the main looper for
        // 500 ms then runs whatever the app posted to it, such as the list update.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Exactly count, so an extra request for the same month fails the test.
        assertEquals(count, sent());
    }

    private static BottomSheetDialog openPicker(View button) {
        Launch.tap(button);
        return (BottomSheetDialog) ShadowDialog.getLatestDialog();
    }

    /** The month's cell in the picker: a year header, then its months, from 2020 on. */
    private static View cell(BottomSheetDialog sheet, YearMonth month) throws InterruptedException {
        RecyclerView list = sheet.findViewById(R.id.recyclerView);
        // Each year takes 13 positions, its header then its 12 months: March 2025 is 5 * 13 + 3 =
        // 68, with the 2025 header at 65; January 2020 is 1, after the 2020 header at 0.
        int position = (month.getYear() - 2020) * 13 + month.getMonthValue();
        list.scrollToPosition(position);
        // A cell is bound only once it has been scrolled into view.
        Launch.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        View cell = list.findViewHolderForAdapterPosition(position).itemView;
        // Checks that the arithmetic landed on the wanted month.
        assertEquals(month.getMonthValue() + "月", ((TextView) cell).getText().toString());
        return cell;
    }

    /** What the stand-in answers for the month (a request of the test's own). */
    private List<Attendance> attendance(YearMonth month) {
        // Counted before the request so its log lines are never taken for the app's.
        own++;
        return DataSource.shared().api().getAttendance(new AttendanceBody(month.getYear(), month.getMonthValue())).blockingFirst().data;
    }

    private static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    private static String headerText(AttendanceCalendarFragment page) {
        // Lets the tapped day's update reach the list before its header row is read.
        Launch.idle();
        return ((TextView) page.binding.recyclerView.findViewById(R.id.title)).getText().toString();
    }

    /** Taps the day's cell: rows of seven days from Sunday, the first row starting with the month's first day. */
    private static void tapDay(CalendarView calendar, LocalDate day) {
        // The weekday of the 1st modulo 7 puts Sunday at 0 and Monday at 1, then the day adds its
        // offset: in a month starting on a Wednesday (3), day 15 is cell 3 + 14 = 17, row 2,
        // column 3.
        int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        View row = calendar.getChildAt(cell / 7);
        // x is the middle of the day's column and y the middle of the row; pressing and releasing
        // at one point makes a tap.
        float x = (cell % 7 + 0.5f) * row.getWidth() / 7f, y = row.getHeight() / 2f;
        Launch.touch(row, x, y, x, y);
    }

    private static void swipeToNextMonth(CalendarView calendar) {
        // Drags across the first row from 90% to 10% of its width, right to left, which moves to
        // the next month.
        View row = calendar.getChildAt(0);
        float y = row.getHeight() / 2f;
        Launch.touch(row, row.getWidth() * 0.9f, y, row.getWidth() * 0.1f, y);
    }

    private static com.haibin.calendarview.Calendar day(int year, int month, int dayOfMonth) {
        // Months here run from 1 to 12 as the callers pass them, 12 for December.
        com.haibin.calendarview.Calendar day = new com.haibin.calendarview.Calendar();
        day.setYear(year);
        day.setMonth(month);
        day.setDay(dayOfMonth);
        return day;
    }
}
