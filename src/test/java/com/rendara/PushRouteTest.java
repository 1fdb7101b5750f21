/*
 * Checks push routing. tap builds a notification message naming a screen, hands it to the click
 * handler the app registered, and returns the splash start that handler records. follow then
 * creates that splash and the screen it starts, and returns the screen's controller for lifecycle
 * steps. The tests use this route to reach and exercise screens (tabs, older home, pay, salary,
 * bill tree, test buttons) and to check that unknown, non-screen or outside payloads fall back to
 * the home exactly once. setUp grants storage, so the splash moves on without a permission request
 * unless a test denies it.
 */
package com.rendara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.qiyukf.unicorn.api.Unicorn;
import com.rendara.model.res.WithdrawQuery;
import com.rendara.network.DataSource;
import com.rendara.ui.MainActivity;
import com.rendara.ui.MainV1Activity;
import com.rendara.ui.MainV3Activity;
import com.rendara.ui.SplashActivity;
import com.rendara.ui.base.CommonWebActivity;
import com.rendara.ui.ddp.AttendanceSalaryActivity;
import com.rendara.ui.ddp.BillDetailActivity;
import com.rendara.ui.ddp.GetSalaryActivity;
import com.rendara.ui.ddp.PayActivity;
import com.rendara.ui.ddp.PayCheckActivity;
import com.rendara.ui.ddp.PayResultActivity;
import com.rendara.ui.ddp.RecordActivity;
import com.rendara.ui.launch.EnterpriseChooseActivity;
import com.rendara.ui.launch.TestActivity;
import com.rendara.ui.mine.MessageActivity;
import com.rendara.ui.mine.ProfileActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import app.session.PayCounter;
import app.util.FormatUtils;
import app.widget.BadgeDrawable;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Locale;

/** A tapped push names a screen; the Umeng click handler App registers opens it through the splash. */
@RunWith(RobolectricTestRunner.class)
public class PushRouteTest {
    /**
     * The phone whose login several tests share.
     */
    private static final String LI = "13800138002";
    /**
     * Both storage permissions; the denial test reports its mixed result in this order.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Launch.backend();
        // Granted so the splash needs no permission request; the first test denies them again.
        shadowOf(app).grantPermissions(STORAGE);
    }

    @Test
    public void unknownNonScreenOrOutsidePayloadFallsBackToTheHomeOnce() throws Exception {
        shadowOf(app).denyPermissions(STORAGE);
        // Names a class the app does not have.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap("com.rendara.ui.NoSuchActivity")).setup().get();
        shadowOf(app).getNextStartedActivity(); // the permission request
        // EasyPermissions hands mixed results to both of its callbacks
        splash.onRequestPermissionsResult(SplashActivity.permissionRequestCode, STORAGE,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // Even with one permission denied, the splash goes on to the home.
        assertEquals(MainV3Activity.class.getName(), Launch.awaitStarted().getComponent().getClassName());
        // After a real-time pause, running due tasks must record no second start, so the two
        // callbacks lead to a single home.
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).peekNextStartedActivity());

        shadowOf(app).grantPermissions(STORAGE);
        // App names a class that is not a screen, so this payload also falls back to the home.
        Robolectric.buildActivity(SplashActivity.class, tap(App.class.getName())).setup();
        assertEquals(MainV3Activity.class.getName(), Launch.awaitStarted().getComponent().getClassName());

        // another app can start only the launcher alias: a payload it adds is not followed
        Intent outside = Launch.launcherIntent().putExtra("Data", tap(TestActivity.class.getName()).getSerializableExtra("Data"));
        // The payload is copied from a real tap, but the intent is the launcher's, so it is
        // ignored.
        Robolectric.buildActivity(SplashActivity.class, outside).setup();
        assertEquals(MainV3Activity.class.getName(), Launch.awaitStarted().getComponent().getClassName());
    }

    @Test
    public void fourTabsFollowTheBottomNavigationAndDoubleBackExits() throws Exception {
        MainActivity main = (MainActivity) follow(MainActivity.class).get();
        int[] order = {R.id.item_ddp, R.id.item_record, R.id.item_bill, R.id.item_mine};
        // The menu runs ddp, record, bill, mine, in that order.
        for (int i = 0; i < order.length; i++) {
            assertEquals(order[i], main.binding.bottomNav.getMenu().getItem(i).getItemId());
        }
        // Tapping the bill item moves the pager to page 2, whose texts include 账单.
        main.binding.bottomNav.findViewById(R.id.item_bill).performClick();
        Launch.await(() -> main.binding.viewPager.getCurrentItem() == 2, 3000);
        Launch.await(() -> Launch.texts(main.binding.viewPager).contains("账单"), 3000);
        // Paging directly selects the mine item, so pager and navigation follow each other both
        // ways.
        main.binding.viewPager.setCurrentItem(3);
        Launch.await(() -> main.binding.bottomNav.getSelectedItemId() == R.id.item_mine, 3000);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        main.onBackPressed();
        assertEquals("再次轻触返回键以退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A second press with no time passing falls within the window and finishes the screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void olderHomeShowsTheBalanceAndItsDrawerOpensEachRow() throws Exception {
        // The name from the login answer is what both the greeting and the drawer must show.
        String name = Launch.loginAs(LI).getName();
        MainV1Activity home = (MainV1Activity) follow(MainV1Activity.class).get();
        WithdrawQuery q = DataSource.shared().api().withdrawQuery().blockingFirst().data;
        // Once the balance shows, the other fields from the same answer are checked without
        // further waiting.
        Launch.await(() -> q.getShownAvailableSalaryWithComma().equals(home.binding.balanceText.getText().toString()), 5000);
        assertEquals("日结算时间: " + q.updateTime, home.binding.timeText.getText().toString());
        assertEquals(String.format(Locale.CHINA, "预存代扣费用保证金%s/%s元", FormatUtils.formatDeposit(q.monthDeposit),
                FormatUtils.formatDeposit(q.deposit)), home.binding.tipText.getText().toString());
        assertEquals("Hi," + name, home.binding.greetingText.getText().toString());

        home.binding.appBar.leadingBtn.performClick();
        Launch.await(() -> {
            home.binding.drawerLayout.computeScroll(); // what drawing would run: the drawer's slide
            return home.binding.drawerLayout.isDrawerOpen(home.binding.navigationView);
        }, 3000);
        List<String> drawer = Launch.texts(home.binding.navigationView);
        assertTrue(drawer.toString(), drawer.contains(name) && drawer.contains("v1.0.0"));

        // Each drawer row records one start; awaitStarted removes it, so the next row's start is
        // the one read next.
        home.findViewById(R.id.container_profile).performClick();
        assertEquals(ProfileActivity.class.getName(), Launch.awaitStarted().getComponent().getClassName());
        home.findViewById(R.id.message).performClick();
        assertEquals(MessageActivity.class.getName(), Launch.awaitStarted().getComponent().getClassName());
        home.findViewById(R.id.protocol).performClick();
        Intent policy = Launch.awaitStarted();
        assertEquals(CommonWebActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("隐私政策及用户协议", policy.getStringExtra("WEB_TITLE"));
        home.findViewById(R.id.about).performClick();
        // About shows the latest-version toast at once and starts nothing.
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.custom_service).performClick();
        // Customer service records a consult with this title and this source uri.
        assertEquals("首页侧边栏", Unicorn.getLastConsultTitle());
        assertEquals("home/menu", Unicorn.getLastConsultSource().uri);
        // trailing2Button opens the attendance salary screen.
        home.binding.appBar.trailing2Button.performClick();
        assertEquals(AttendanceSalaryActivity.class.getName(), Launch.awaitStarted().getComponent().getClassName());
    }

    @Test
    public void olderHomeClaimPaysAndTheRecordIconCarriesThePayBadgeUntilOpened() throws Exception {
        Launch.loginAs(LI);
        ActivityController<? extends Activity> controller = follow(MainV1Activity.class);
        MainV1Activity home = (MainV1Activity) controller.get();
        // Before any payment, the record icon is a plain drawable, not the badge.
        Drawable recordIcon = home.binding.appBar.trailingBtn.getIcon();
        assertFalse(recordIcon instanceof BadgeDrawable);

        // primaryButton starts PayActivity with the WithdrawQuery in "Data".
        home.binding.primaryButton.performClick();
        Intent payIntent = Launch.awaitStarted();
        assertTrue(payIntent.getSerializableExtra("Data") instanceof WithdrawQuery);
        PayActivity pay = (PayActivity) Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        // The keys 1, 0 and 确定 enter an amount of 10 and confirm it; after each press, idle runs
        // what the press posted.
        for (String key : new String[]{"1", "0", "确定"}) {
            TextView button = Launch.find(pay.binding.keyboardView, key);
            assertNotNull(key, button);
            button.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation dialog's btn submits; pay then finishes and starts the result.
        confirm.findViewById(R.id.btn).performClick();
        Launch.await(pay::isFinishing, 5000);
        assertEquals(PayResultActivity.class.getName(), Launch.awaitStarted().getComponent().getClassName());

        controller.pause().resume(); // back on the home
        MaterialButton record = home.binding.appBar.trailingBtn;
        // After a payment, resuming the home swaps in a checked BadgeDrawable and hides
        // trailingTv.
        BadgeDrawable badge = (BadgeDrawable) record.getIcon();
        assertTrue(badge.isChecked());
        assertEquals(View.GONE, home.binding.appBar.trailingTv.getVisibility());
        // The badge's bounds must be non-empty and passed on to the wrapped baseDrawable, read
        // here by reflection, so the icon draws over the same area.
        Field base = BadgeDrawable.class.getDeclaredField("baseDrawable");
        base.setAccessible(true);
        assertFalse(badge.getBounds().isEmpty());
        assertEquals(badge.getBounds(), ((Drawable) base.get(badge)).getBounds());

        // Opening the record screen unchecks the badge and sets PayCounter's count back to 0.
        record.performClick();
        assertEquals(RecordActivity.class.getName(), Launch.awaitStarted().getComponent().getClassName());
        assertFalse(badge.isChecked());
        assertEquals(0, PayCounter.getInstance().getPayCount(app));
    }

    @Test
    public void getSalaryPresetsAndBothButtonsLeadThroughTheCheckPageToTheResult() throws Exception {
        Launch.loginAs(LI);
        GetSalaryActivity salary = (GetSalaryActivity) follow(GetSalaryActivity.class).get();
        // The first preset's amount must equal the shown available salary, read from options by
        // reflection once the answer arrives.
        String all = DataSource.shared().api().withdrawQuery().blockingFirst().data.getShownAvailableSalary();
        Field options = GetSalaryActivity.class.getDeclaredField("options");
        options.setAccessible(true);
        Launch.await(() -> {
            try {
                return all.equals(((List<GetSalaryActivity.Option>) options.get(salary)).get(0).amount);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }, 5000);

        salary.binding.btnAll.performClick();
        assertEquals(all, salary.binding.etMobile.getText().toString());
        // btnB presets 200.00 and takes the selection from btnAll.
        salary.binding.btnB.performClick();
        assertEquals("200.00", salary.binding.etMobile.getText().toString());
        assertTrue(salary.binding.btnB.isSelected() && !salary.binding.btnAll.isSelected());
        // Indices 4 to 6 of "200.00" are its two decimals, so replacing them with 5 gives "200.5".
        salary.binding.etMobile.getText().replace(4, 6, "5"); // typed over the selected decimals
        assertEquals("200.5", salary.binding.etMobile.getText().toString());
        // Idle runs the posted work from the text change that shows the clear button.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, salary.binding.btnMobileClear.getVisibility());
        salary.binding.btnMobileClear.performClick(); // clear
        assertEquals("", salary.binding.etMobile.getText().toString());

        // With the amount just cleared, later and now both start PayCheckActivity. The first start
        // is only checked; the second is created below.
        salary.binding.btnLater.performClick(); // later
        assertEquals(PayCheckActivity.class.getName(), Launch.awaitStarted().getComponent().getClassName());
        salary.binding.btnNow.performClick(); // now
        Intent check = Launch.awaitStarted();
        // Created directly from the recorded intent, because awaitStarted does not create
        // activities.
        PayCheckActivity page = (PayCheckActivity) Robolectric.buildActivity(PayCheckActivity.class, check).setup().get();
        page.binding.confirmButton.performClick();
        // Confirming finishes the check page and starts the result, which shows success.
        assertTrue(page.isFinishing());
        Intent resultIntent = Launch.awaitStarted();
        PayResultActivity result = (PayResultActivity) Robolectric.buildActivity(PayResultActivity.class, resultIntent).setup().get();
        assertEquals("领取成功", result.binding.status.getText().toString());
    }

    @Test
    public void billDetailTreeCollapsesAndExpandsADay() throws Exception {
        BillDetailActivity bill = (BillDetailActivity) follow(BillDetailActivity.class).get();
        RecyclerView list = bill.binding.recyclerView;
        // 8 days of 6 rows each, open at first
        Launch.await(() -> list.getAdapter().getItemCount() == 8 * 7 && list.findViewHolderForAdapterPosition(1) != null, 5000);
        assertEquals("账单详情", bill.binding.appBar.titleTv.getText().toString());
        // Position 0 is the first day node and position 1 its first row, as their texts show.
        assertTrue(Launch.texts(list.findViewHolderForAdapterPosition(0).itemView).contains("First Node 0"));
        assertTrue(Launch.texts(list.findViewHolderForAdapterPosition(1).itemView).contains("Second Node 0"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Collapsing the first day removes its 6 rows, from 56 down to 50; tapping it again brings
        // back 56.
        Launch.await(() -> list.getAdapter().getItemCount() == 8 * 7 - 6, 3000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Launch.await(() -> list.getAdapter().getItemCount() == 8 * 7, 3000);
    }

    @Test
    public void testScreenButtonsEachDoTheirOneThing() throws Exception {
        ActivityController<? extends Activity> controller = follow(TestActivity.class);
        TestActivity screen = (TestActivity) controller.get();

        // firstButton must move the progress bar above 0 within 3 s.
        screen.binding.firstButton.performClick();
        Launch.await(() -> screen.binding.progressBar.getProgress() > 0, 3000);

        // With an empty update.apk in the app's external apk directory, secondButton logs that
        // file's absolute path.
        File apk = new File(screen.getExternalFilesDir("apk"), "update.apk");
        assertTrue(apk.createNewFile());
        screen.binding.secondButton.performClick();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(apk.getAbsolutePath())));

        screen.binding.thirdButton.performClick();
        assertEquals(EnterpriseChooseActivity.class.getName(), Launch.awaitStarted().getComponent().getClassName());

        screen.binding.fourthButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // fourthButton shows a bottom sheet of months; the idle above lets it appear.
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        RecyclerView months = sheet.findViewById(R.id.recyclerView);
        Launch.await(() -> months.findViewHolderForAdapterPosition(1) != null, 3000);
        View january = months.findViewHolderForAdapterPosition(1).itemView; // 2020年, then its months
        assertEquals("1月", ((TextView) january).getText().toString());
        january.performClick();
        // Picking a month toasts the year and month and closes the sheet.
        assertEquals("2020 : 1", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());

        // the agreement page's host can't be had: stop at the intent
        screen.binding.fifthButton.performClick();
        Intent web = Launch.awaitStarted();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("服务协议", web.getStringExtra("WEB_TITLE"));
        assertEquals("http://api.payroll.example/web/userAgreement.html", web.getStringExtra("WEB_URL"));
        // The controller kept by follow lets the test take the screen through to destroy.
        controller.pause().stop().destroy();
    }

    // ---- helpers

    /**
     * Taps a push naming {@code screen} as the SDK does (NotificationProxyBroadcastReceiver: the raw message, a
     * click, the click handler PushAgent holds) and returns the splash start it leads to.
     */
    private Intent tap(String screen) throws Exception {
        // The body uses after_open go_activity with activity set to the screen, which is the route
        // the click handler follows.
        JSONObject body = new JSONObject().put("ticker", "工资到账").put("title", "工资到账").put("text", "点击查看")
                .put("after_open", "go_activity").put("activity", screen)
                .put("play_vibrate", "true").put("play_lights", "false").put("play_sound", "true");
        UMessage message = new UMessage(new JSONObject().put("msg_id", "uu01").put("display_type", "notification")
                .put("random_min", 0).put("body", body).put("extra", new JSONObject()));
        message.clickOrDismiss = true;
        // App's registered handler records a splash start rather than the screen itself, so the
        // check below expects SplashActivity.
        PushAgent.getInstance(app).getNotificationClickHandler().handleMessage(app, message);
        // Removes the recorded start, so later awaitStarted calls see only what follows.
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        return splash;
    }

    /** The push route to {@code screen}: the tap, the splash, then the screen it opens (kept for lifecycle steps). */
    private ActivityController<? extends Activity> follow(Class<? extends Activity> screen) throws Exception {
        // The splash reads the payload and starts the named screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap(screen.getName())).setup().get();
        Intent next = Launch.awaitStarted();
        // assertSame on the loaded class: the splash must route to exactly this screen.
        assertSame(screen, Class.forName(next.getComponent().getClassName()));
        // The splash finishes once it has handed off.
        assertTrue(splash.isFinishing());
        // Returned already set up, so tests can pause, resume or destroy the screen through it.
        return Robolectric.buildActivity(screen, next).setup();
    }
}
