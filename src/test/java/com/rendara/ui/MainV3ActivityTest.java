package com.rendara.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.rendara.Launch;
import com.rendara.R;
import com.rendara.model.req.EnvBody;
import com.rendara.model.res.Enterprise;
import com.rendara.model.res.Profile;
import com.rendara.model.res.WithdrawQuery;
import com.rendara.network.DataSource;
import com.rendara.ui.base.CommonWebActivity;
import com.rendara.ui.ddp.AttendanceSalaryActivity;
import com.rendara.ui.ddp.IntroActivity;
import com.rendara.ui.ddp.MonthAttendanceActivity;
import com.rendara.ui.ddp.PrivacyDialog;
import com.rendara.ui.ddp.RecordActivity;
import com.rendara.ui.launch.IdentifyActivity;
import com.rendara.ui.launch.LoginActivity;
import com.rendara.ui.mine.MessageActivity;
import com.rendara.ui.mine.ProfileActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

/** The home (MainV3Activity) as the launcher opens it after the splash, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainV3ActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Launch.backend();
    }

    @Test
    public void headerGreetsByState() throws Exception {
        // With no login the header shows the login prompt and the amount stays at the placeholder.
        MainV3Activity home = Launch.home();
        assertEquals("您好,请登录", home.binding.tvName.getText().toString());
        assertEquals("--.--", home.binding.tvAmount.getText().toString());

        // Logged in but not identified, the header asks for identification and the amount is still
        // the placeholder.
        Launch.loginAs("13800138001");
        Launch.comeBack(home);
        assertEquals("您好,请前往认证", home.binding.tvName.getText().toString());
        assertEquals("--.--", home.binding.tvAmount.getText().toString());

        // Identifying returns the profile; its first enterprise account fills the company line and
        // a job line made of department, a space and position.
        Enterprise enterprise = Launch.identifyAs("张伟明", "110101199003072316").employeeEnterpriseAccounts.get(0);
        Launch.comeBack(home);
        assertEquals("Hi,张伟明", home.binding.tvName.getText().toString());
        assertEquals(enterprise.enterpriseName, home.binding.content.getText().toString());
        assertEquals(enterprise.department + " " + enterprise.position,
                ((TextView) home.binding.containerJob.getChildAt(0)).getText().toString());
    }

    @Test
    public void dashboardFillsOnResumeAndAgainOnPull() throws Exception {
        Launch.loginAs("13800138001");
        Launch.identifyAs("张伟明", "110101199003072316");
        // The answer is fetched first so the expected texts come from the same data the home
        // shows.
        WithdrawQuery answer = DataSource.shared().api().withdrawQuery().blockingFirst().data;
        MainV3Activity home = Launch.home();
        // The amount leaving the placeholder marks the dashboard as filled.
        Launch.await(() -> !"--.--".equals(home.binding.tvAmount.getText().toString()));

        // The total uses grouping and two decimals, so 12345.6, for example, shows as 12,345.60.
        assertEquals(new DecimalFormat("#,##0.00").format(answer.totalCanWithdraw), home.binding.tvAmount.getText().toString());
        assertEquals("更新时间 " + answer.updateTime, home.binding.tvTime.getText().toString());
        // Deposit figures go through plain(), so 300.00 shows as 300 and zero as 0.
        assertEquals("上月预留金 " + plain(answer.lastMonthDeposit) + "/" + plain(answer.deposit) + "元", home.binding.tvLast.getText().toString());
        assertEquals("本月预留金 " + plain(answer.monthDeposit) + "/" + plain(answer.deposit) + "元", home.binding.tvCurrent.getText().toString());
        String income = "昨日收入 " + answer.yesterdayIncome.toPlainString() + "元";
        // When extractable is "1" only yesterday's income shows; otherwise the pending last-month
        // amount comes first, separated from it by a bar.
        assertEquals("1".equals(answer.extractable) ? income
                        : "待发放上月工资 " + answer.lastMonthCanWithdraw.toPlainString() + "元    |    " + income,
                home.binding.tvIncome.getText().toString());

        // Clearing the amount first means the wait below proves the pull refilled it rather than
        // the old text remaining.
        home.binding.tvAmount.setText("");
        pull(home);
        // RefreshState.None means the spinner has stopped.
        Launch.await(() -> home.binding.refreshLayout.getState() == RefreshState.None
                && home.binding.tvAmount.getText().length() > 0);
        assertEquals(new DecimalFormat("#,##0.00").format(answer.totalCanWithdraw), home.binding.tvAmount.getText().toString());
    }

    @Test
    public void pullWhileLoggedOutOrNotIdentifiedAsksAndStopsTheSpinner() throws Exception {
        MainV3Activity home = Launch.home();
        // Pulling with no login shows the not-logged-in dialog, and the refresh must still end.
        pull(home);
        Launch.await(() -> "您还未登录".equals(Launch.dialogTitle()));
        Launch.await(() -> home.binding.refreshLayout.getState() == RefreshState.None);

        Launch.loginAs("13800138001");
        Launch.comeBack(home);
        pull(home);
        Launch.await(() -> "您还未认证".equals(Launch.dialogTitle()));
        Launch.await(() -> home.binding.refreshLayout.getState() == RefreshState.None);
        // Nothing was loaded, so the amount keeps its placeholder.
        assertEquals("--.--", home.binding.tvAmount.getText().toString());
    }

    @Test
    public void eachTileOpensItsScreenWhenIdentified() throws Exception {
        Launch.loginAs("13800138002");
        MainV3Activity home = Launch.home();
        // assertOpens consumes the next started intent, so each tile's check sees only its own
        // tap.
        assertOpens(home, R.id.ll_day, AttendanceSalaryActivity.class);
        assertOpens(home, R.id.ll_month, MonthAttendanceActivity.class);
        assertOpens(home, R.id.ll_message, MessageActivity.class);
        assertOpens(home, R.id.ll_settings, ProfileActivity.class);
        assertOpens(home, R.id.ll_record, RecordActivity.class);
        assertOpens(home, R.id.btn_info, IntroActivity.class);
        assertConsults(home);
    }

    @Test
    public void gatesAskForLoginThenIdentity() throws Exception {
        MainV3Activity home = Launch.home();
        // Gated tiles ask before opening anything, while btn_info opens the intro with no login
        // and tapping the name opens the login.
        assertAsks(home, R.id.ll_month, "您还未登录", LoginActivity.class);
        assertOpens(home, R.id.btn_info, IntroActivity.class);
        assertOpens(home, R.id.tv_name, LoginActivity.class);

        Launch.loginAs("13800138001");
        Launch.comeBack(home);
        // Once logged in the gate turns into identity, settings opens without it, and the name now
        // opens identification.
        assertAsks(home, R.id.ll_record, "您还未认证", IdentifyActivity.class);
        assertOpens(home, R.id.ll_settings, ProfileActivity.class);
        assertOpens(home, R.id.tv_name, IdentifyActivity.class);
        assertConsults(home);
    }

    @Test
    public void launcherOpensTheLoggedOutHomeWhosePrivacyDialogStaysUntilAChoiceIsKeptAndOpensBothPolicies() throws Exception {
        // Started as the launcher starts it, the home shows the privacy dialog over the logged-out
        // header.
        MainV3Activity home = Launch.fromLauncher();
        assertEquals("您好,请登录", home.binding.tvName.getText().toString());
        assertEquals("--.--", home.binding.tvAmount.getText().toString());
        PrivacyDialog dialog = (PrivacyDialog) home.getSupportFragmentManager().findFragmentByTag("PrivacyDialog");
        assertTrue(dialog.requireDialog().isShowing());

        Launch.tapLink(dialog.mBinding.primaryText);
        // The first link opens the policy URL the protocol endpoint returns, in CommonWebActivity
        // under the WEB_URL extra.
        String policy = DataSource.shared().api().fetchProtocol(new EnvBody()).blockingFirst().data.url;
        Intent web = Launch.awaitStarted();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(policy, web.getStringExtra("WEB_URL"));
        Launch.comeBack(home);
        // After returning, exactly one PrivacyDialog exists: following the link neither dismissed
        // it nor added another.
        assertEquals(1, home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PrivacyDialog).count());

        Launch.tapLink(dialog.mBinding.secondaryText);
        // The second link opens a fixed policy page instead of one fetched from the API.
        assertEquals("https://www.umeng.com/page/policy", Launch.awaitStarted().getStringExtra("WEB_URL"));

        // Only the dialog's button dismisses it, and the choice is kept, so coming back does not
        // show it again.
        Launch.tap(dialog.requireDialog().findViewById(R.id.btn));
        assertNull(home.getSupportFragmentManager().findFragmentByTag("PrivacyDialog"));
        Launch.comeBack(home);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("PrivacyDialog"));
    }

    @Test
    public void bannerAndPopupsOpenTheActivityPages() throws Exception {
        Profile profile = Launch.loginAs("13800138002");
        // Every activity is marked as a popup, so the home presents them in dialogs one after
        // another.
        for (Object act : Launch.standInActivities()) {
            Launch.field(act, "isPop").setBoolean(act, true);
        }
        WithdrawQuery answer = DataSource.shared().api().withdrawQuery().blockingFirst().data;
        MainV3Activity home = Launch.home();
        Dialog first = Launch.awaitDialog(home, "ActivityDialog");
        assertEquals(View.VISIBLE, home.binding.banner.getVisibility());

        RecyclerView pages = (RecyclerView) home.binding.banner.getViewPager2().getChildAt(0);
        // Clicks the banner page at its current position; the expected URL is built as page()
        // builds it.
        pages.findViewHolderForAdapterPosition(home.binding.banner.getCurrentItem()).itemView.performClick();
        assertEquals(page(answer.actList.get(0), profile.token), Launch.awaitStarted().getStringExtra("WEB_URL"));

        // Noting the close time lets the test require that the next popup appears at least 200 ms
        // after the first closes.
        long closed = System.currentTimeMillis();
        Launch.tap(first.findViewById(R.id.btn_close));
        assertNull(home.getSupportFragmentManager().findFragmentByTag("ActivityDialog"));
        Dialog second = Launch.awaitDialog(home, "ActivityDialog");
        assertTrue(System.currentTimeMillis() - closed >= 200);
        assertNotSame(first, second);
        // The second popup's image opens the second activity's page.
        second.findViewById(R.id.iv).performClick();
        assertEquals(page(answer.actList.get(1), profile.token), Launch.awaitStarted().getStringExtra("WEB_URL"));
    }

    @Test
    public void noActivitiesHideTheBanner() throws Exception {
        Launch.loginAs("13800138002");
        // With the activity list emptied, the banner must be hidden once the dashboard has loaded.
        Launch.standInActivities().clear();
        MainV3Activity home = Launch.home();
        Launch.await(() -> !"--.--".equals(home.binding.tvAmount.getText().toString()));
        assertEquals(View.GONE, home.binding.banner.getVisibility());
    }

    @Test
    public void doubleBackExitsAndOnceTellsHow() throws Exception {
        MainV3Activity home = Launch.home();
        // Moves the main looper clock 3 seconds past launch before the first press, which only
        // shows the hint.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        home.onBackPressed();
        Launch.idle();
        assertEquals(app.getString(R.string.back_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        // After 2500 ms the earlier press no longer counts, so the next press only shows the hint
        // again and the press right after it exits.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /** A finger drags the dashboard down and lets go. */
    private static void pull(MainV3Activity home) {
        View layout = home.binding.refreshLayout;
        // The drag runs down the layout's horizontal centre.
        float x = layout.getWidth() / 2f;
        long down = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 50, 0));
        // Twenty moves of 30 px each, 16 ms apart, carry the finger from y 50 to 650 before
        // release; idling between moves lets frames pass as in a real drag.
        for (int i = 1; i <= 20; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            layout.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, 50 + i * 30, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, 650, 0));
    }

    private void assertOpens(MainV3Activity home, int id, Class<?> screen) {
        Launch.tap(home.findViewById(id));
        // getNextStartedActivity removes the intent it returns, so a later call sees only later
        // starts.
        Intent started = shadowOf(app).getNextStartedActivity();
        // The failure message names the tapped view's resource entry.
        assertNotNull(home.getResources().getResourceEntryName(id) + " opened nothing", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    private static void assertConsults(MainV3Activity home) {
        // Keeping the source from before the tap proves this tap set a new one, with uri
        // home/menu.
        ConsultSource before = Unicorn.getLastConsultSource();
        Launch.tap(home.findViewById(R.id.btn_custom));
        assertNotSame(before, Unicorn.getLastConsultSource());
        assertEquals("home/menu", Unicorn.getLastConsultSource().uri);
    }

    /** Tapping {@code id} asks {@code title} first and opens nothing; its OK opens {@code screen}. */
    private void assertAsks(MainV3Activity home, int id, String title, Class<?> screen) {
        Launch.tap(home.findViewById(id));
        assertEquals(title, Launch.dialogTitle());
        // Nothing opens before the dialog is answered; button1 is its positive button.
        assertNull(shadowOf(app).getNextStartedActivity());
        Launch.tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        assertEquals(screen.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static String page(WithdrawQuery.Act act, String token) {
        // With url U, token T and activityNo A this returns U?token=T&activityNo=A.
        return act.actUrl + "?token=" + token + "&activityNo=" + act.activityNo;
    }

    private static String plain(BigDecimal value) {
        // Zero returns "0" directly; other values drop trailing zeros, so 300.50 gives 300.5.
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }
}
