package com.rendara.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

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
import com.rendara.ui.ddp.ActivityDialog;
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

import app.session.AccountManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The home (MainV3Activity) as the launcher opens it after the splash, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainV3ActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Launch.backend();
        AccountManager.getInstance().logout(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        AccountManager.getInstance().logout(app); // the session lives on in the singleton, not only in the preferences
    }

    @Test
    public void headerGreetsByState() throws Exception {
        AccountManager.getInstance().savePrivacyAgreement(app, "Y");
        MainV3Activity home = home();
        assertEquals("您好,请登录", home.binding.tvName.getText().toString());
        assertEquals("--.--", home.binding.tvAmount.getText().toString());

        Launch.loginAs("13800138001");
        comeBack(home);
        assertEquals("您好,请前往认证", home.binding.tvName.getText().toString());
        assertEquals("--.--", home.binding.tvAmount.getText().toString());

        Enterprise enterprise = Launch.identifyAs("张伟明", "110101199003072316").employeeEnterpriseAccounts.get(0);
        comeBack(home);
        assertEquals("Hi,张伟明", home.binding.tvName.getText().toString());
        assertEquals(enterprise.enterpriseName, home.binding.content.getText().toString());
        assertEquals(enterprise.department + " " + enterprise.position,
                ((TextView) home.binding.containerJob.getChildAt(0)).getText().toString());
    }

    @Test
    public void dashboardFillsOnResumeAndAgainOnPull() throws Exception {
        AccountManager.getInstance().savePrivacyAgreement(app, "Y");
        Launch.loginAs("13800138001");
        Launch.identifyAs("张伟明", "110101199003072316");
        WithdrawQuery answer = DataSource.shared().api().withdrawQuery().blockingFirst().data;
        MainV3Activity home = home();
        settle(() -> !"--.--".equals(home.binding.tvAmount.getText().toString()));

        assertEquals(new DecimalFormat("#,##0.00").format(answer.totalCanWithdraw), home.binding.tvAmount.getText().toString());
        assertEquals("更新时间 " + answer.updateTime, home.binding.tvTime.getText().toString());
        assertEquals("上月预留金 " + plain(answer.lastMonthDeposit) + "/" + plain(answer.deposit) + "元", home.binding.tvLast.getText().toString());
        assertEquals("本月预留金 " + plain(answer.monthDeposit) + "/" + plain(answer.deposit) + "元", home.binding.tvCurrent.getText().toString());
        String income = "昨日收入 " + answer.yesterdayIncome.toPlainString() + "元";
        assertEquals("1".equals(answer.extractable) ? income
                        : "待发放上月工资 " + answer.lastMonthCanWithdraw.toPlainString() + "元    |    " + income,
                home.binding.tvIncome.getText().toString());

        home.binding.tvAmount.setText("");
        pull(home);
        settle(() -> home.binding.refreshLayout.getState() == RefreshState.None
                && home.binding.tvAmount.getText().length() > 0);
        assertEquals(new DecimalFormat("#,##0.00").format(answer.totalCanWithdraw), home.binding.tvAmount.getText().toString());
    }

    @Test
    public void pullWhileLoggedOutOrNotIdentifiedAsksAndStopsTheSpinner() throws Exception {
        AccountManager.getInstance().savePrivacyAgreement(app, "Y");
        MainV3Activity home = home();
        pull(home);
        settle(() -> "您还未登录".equals(dialogTitle()));
        settle(() -> home.binding.refreshLayout.getState() == RefreshState.None);

        Launch.loginAs("13800138001");
        comeBack(home);
        pull(home);
        settle(() -> "您还未认证".equals(dialogTitle()));
        settle(() -> home.binding.refreshLayout.getState() == RefreshState.None);
        assertEquals("--.--", home.binding.tvAmount.getText().toString());
    }

    @Test
    public void eachTileOpensItsScreenWhenIdentified() throws Exception {
        AccountManager.getInstance().savePrivacyAgreement(app, "Y");
        Launch.loginAs("13800138002");
        MainV3Activity home = home();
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
        AccountManager.getInstance().savePrivacyAgreement(app, "Y");
        MainV3Activity home = home();
        tap(home, R.id.ll_month);
        assertEquals("您还未登录", dialogTitle());
        assertNull(shadowOf(app).getNextStartedActivity());
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertOpens(home, R.id.btn_info, IntroActivity.class);
        assertOpens(home, R.id.tv_name, LoginActivity.class);

        Launch.loginAs("13800138001");
        comeBack(home);
        tap(home, R.id.ll_record);
        assertEquals("您还未认证", dialogTitle());
        assertNull(shadowOf(app).getNextStartedActivity());
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        assertEquals(IdentifyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertOpens(home, R.id.ll_settings, ProfileActivity.class);
        assertOpens(home, R.id.tv_name, IdentifyActivity.class);
        assertConsults(home);
    }

    @Test
    public void privacyDialogStaysUntilAChoiceIsKeptAndOpensBothPolicies() throws Exception {
        MainV3Activity home = home();
        PrivacyDialog dialog = (PrivacyDialog) home.getSupportFragmentManager().findFragmentByTag("PrivacyDialog");
        assertTrue(dialog.requireDialog().isShowing());

        tapLink(dialog.mBinding.primaryText);
        String policy = DataSource.shared().api().fetchProtocol(new EnvBody()).blockingFirst().data.url;
        Intent web = nextStarted();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(policy, web.getStringExtra("WEB_URL"));
        comeBack(home);
        assertEquals(1, home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PrivacyDialog).count());

        tapLink(dialog.mBinding.secondaryText);
        assertEquals("https://www.umeng.com/page/policy", nextStarted().getStringExtra("WEB_URL"));

        dialog.requireDialog().findViewById(R.id.btn).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("PrivacyDialog"));
        comeBack(home);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("PrivacyDialog"));
    }

    @Test
    public void bannerAndPopupsOpenTheActivityPages() throws Exception {
        AccountManager.getInstance().savePrivacyAgreement(app, "Y");
        Profile profile = Launch.loginAs("13800138002");
        for (Object act : standInActivities()) {
            field(act, "isPop").setBoolean(act, true);
        }
        WithdrawQuery answer = DataSource.shared().api().withdrawQuery().blockingFirst().data;
        MainV3Activity home = home();
        settle(() -> home.getSupportFragmentManager().findFragmentByTag("ActivityDialog") != null);
        ActivityDialog first = (ActivityDialog) home.getSupportFragmentManager().findFragmentByTag("ActivityDialog");
        assertEquals(View.VISIBLE, home.binding.banner.getVisibility());

        RecyclerView pages = (RecyclerView) home.binding.banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(home.binding.banner.getCurrentItem()).itemView.performClick();
        assertEquals(page(answer.actList.get(0), profile.token), nextStarted().getStringExtra("WEB_URL"));

        long closed = System.currentTimeMillis();
        tap(first.requireDialog().findViewById(R.id.btn_close));
        assertNull(home.getSupportFragmentManager().findFragmentByTag("ActivityDialog"));
        settle(() -> home.getSupportFragmentManager().findFragmentByTag("ActivityDialog") != null);
        assertTrue(System.currentTimeMillis() - closed >= 200);
        ActivityDialog second = (ActivityDialog) home.getSupportFragmentManager().findFragmentByTag("ActivityDialog");
        assertNotSame(first, second);
        second.requireDialog().findViewById(R.id.iv).performClick();
        assertEquals(page(answer.actList.get(1), profile.token), nextStarted().getStringExtra("WEB_URL"));
    }

    @Test
    public void noActivitiesHideTheBanner() throws Exception {
        AccountManager.getInstance().savePrivacyAgreement(app, "Y");
        Launch.loginAs("13800138002");
        standInActivities().clear();
        MainV3Activity home = home();
        settle(() -> !"--.--".equals(home.binding.tvAmount.getText().toString()));
        assertEquals(View.GONE, home.binding.banner.getVisibility());
    }

    @Test
    public void doubleBackExitsAndOnceTellsHow() throws Exception {
        AccountManager.getInstance().savePrivacyAgreement(app, "Y");
        MainV3Activity home = home();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        home.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.back_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    private static MainV3Activity home() throws Exception {
        return (MainV3Activity) Launch.start(Launch.launcherIntent(), 2500);
    }

    /** The user leaves the home for another screen and comes back to it. */
    private static void comeBack(MainV3Activity home) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Runs the main looper with its clock (animations) until {@code done} holds. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean()) {
            assertTrue("not reached in time", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            Thread.sleep(16);
        }
    }

    /** A finger drags the dashboard down and lets go. */
    private static void pull(MainV3Activity home) {
        View layout = home.binding.refreshLayout;
        float x = layout.getWidth() / 2f;
        long down = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 50, 0));
        for (int i = 1; i <= 20; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            layout.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, 50 + i * 30, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, 650, 0));
    }

    private static void tap(MainV3Activity home, int id) {
        tap(home.findViewById(id));
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private void assertOpens(MainV3Activity home, int id, Class<?> screen) {
        tap(home, id);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(home.getResources().getResourceEntryName(id) + " opened nothing", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    private static void assertConsults(MainV3Activity home) {
        ConsultSource before = Unicorn.getLastConsultSource();
        tap(home, R.id.btn_custom);
        assertNotSame(before, Unicorn.getLastConsultSource());
        assertEquals("home/menu", Unicorn.getLastConsultSource().uri);
    }

    private static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog == null ? null : dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        return title == null ? null : title.getText().toString();
    }

    private static void tapLink(TextView text) {
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
    }

    private Intent nextStarted() throws InterruptedException {
        Intent[] started = new Intent[1];
        settle(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    private static String page(WithdrawQuery.Act act, String token) {
        return act.actUrl + "?token=" + token + "&activityNo=" + act.activityNo;
    }

    private static String plain(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    /** The stand-in's activity list (its seed, reloaded by every reset), to shape the acts it answers. */
    private static List<Object> standInActivities() throws Exception {
        Class<?> backend = Class.forName("Backend");
        Field server = backend.getDeclaredField("server");
        server.setAccessible(true);
        if (server.get(null) == null) { // started by another sandbox's copy of the stand-in
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getName().startsWith("HTTP-Dispatcher")) {
                    backend = Class.forName("Backend", true, thread.getContextClassLoader());
                }
            }
        }
        Field state = backend.getDeclaredField("state");
        state.setAccessible(true);
        Object seed = field(state.get(null), "seed").get(state.get(null));
        @SuppressWarnings("unchecked")
        List<Object> activities = (List<Object>) field(seed, "activities").get(seed);
        return activities;
    }

    private static Field field(Object owner, String name) throws NoSuchFieldException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
