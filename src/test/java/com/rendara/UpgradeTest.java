/*
 * Checks the upgrade prompt by writing a newer-version strategy into Bugly's own store, from which
 * the app reads it through Beta.getUpgradeInfo. knowNewerVersion builds that strategy one version
 * code above the installed app and stores it under STRATEGY. openProfileKnowing does this after
 * home opens and before the profile. UpgradeManager then decides from upgrade type, pop times and
 * interval whether UpgradeDialog shows. forgetUpgrade undoes the stored state after each test, and
 * anHourPasses moves UpgradeManager's saved last prompt time back.
 */
package com.rendara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.rendara.conf.Constant;
import com.rendara.model.UpgradeAlertStrategy;
import com.rendara.ui.launch.UpgradeDialog;
import com.rendara.ui.mine.ProfileActivity;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.global.e;
import com.tencent.bugly.beta.ui.BetaActivity;
import com.tencent.bugly.beta.upgrade.BetaGrayStrategy;
import com.tencent.bugly.proguard.B;
import com.tencent.bugly.proguard.J;
import com.tencent.bugly.proguard.v;
import com.tencent.bugly.proguard.x;
import com.tencent.bugly.proguard.y;

import app.session.UpgradeManager;
import app.util.KeyValueStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The upgrade prompt: what Bugly (served, real) knows of a new version reaches the profile, and UpgradeManager's
 * strategy decides when UpgradeDialog shows. The upgrade is put where Bugly keeps it (its own store).
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    /** The key under which Bugly keeps the app's upgrade strategy (Beta.getUpgradeInfo reads it). */
    private static final String STRATEGY = "app.upgrade.strategy.bch";
    /**
     * An hour in milliseconds, used both as the pop interval and as the shift anHourPasses
     * applies.
     */
    private static final long HOUR = 3_600_000L;

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Launch.backend();
    }

    /** Bugly's store lives on past a test: clear it. */
    @After
    public void forgetUpgrade() {
        // Undoes the same store and settings that knowNewerVersion sets up, so the next test
        // starts without a known upgrade.
        J.a(app, new ArrayList<>());
        com.tencent.bugly.beta.global.a.a(STRATEGY);
        e.b.w = null;
        e.b.s = null;
    }

    /** As on a phone, the host refuses activities the manifest doesn't declare. Bugly downloads where UpgradeDialog looks. */
    @Test
    public void launcherStartWhileANewerVersionIsKnownOpensBuglysScreen() throws Exception {
        // From here Robolectric refuses activities the manifest does not declare.
        shadowOf(app).checkActivities(true);
        // Stored before home opens, so the launcher start already sees the newer version.
        knowNewerVersion("u-launch", 1, 1, 0);

        Activity top = Launch.home();
        assertTrue(String.valueOf(top), top instanceof BetaActivity);
        assertTrue("no upgrade fragment to show: it closes", top.isFinishing());
        assertEquals(app.getExternalFilesDir(Constant.APK_DIR), Beta.storageDir);
    }

    @Test
    public void aboutOffersTheNewVersionBuglyKnows() throws Exception {
        ProfileActivity profile = openProfileKnowing("u-about", 1, 1, 0);

        // The resume prompt (first showing of this upgrade): title, version and features; "later" closes it.
        Dialog prompt = Launch.awaitDialog(profile, "UpgradeDialog");
        List<String> shown = Launch.texts(prompt.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("新版本"));
        assertTrue(shown.toString(), shown.contains("版本号: 2.0.0"));
        assertTrue(shown.toString(), shown.contains("修复了若干问题"));
        // Bugly reports a download before it knows the length: the bar shows, at 0
        e.b.t.onReceive(Beta.getStrategyTask());
        LinearProgressIndicator bar = prompt.findViewById(R.id.progress_indicator);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(0, bar.getProgress());
        // Dismissing with "later" must close the prompt but leave the upgrade known to the
        // profile.
        prompt.findViewById(R.id.btn_later).performClick();
        Launch.await(() -> !prompt.isShowing(), 2000);

        // The profile still marks the new version with its dot, and the about row must bring the
        // prompt back on demand.
        assertEquals(View.VISIBLE, profile.binding.tvNewVersionDot.getVisibility());
        profile.findViewById(R.id.rl_about).performClick();
        assertNotNull(Launch.awaitDialog(profile, "UpgradeDialog"));
    }

    @Test
    public void forcedUpgradeShowsEveryTimeAndCannotBeDismissed() throws Exception {
        // Upgrade type 2 with one pop time and an hourly interval: limits that a forced upgrade
        // must override.
        ProfileActivity profile = openProfileKnowing("u-forced", 2, 1, HOUR);

        Dialog forced = Launch.awaitDialog(profile, "UpgradeDialog");
        // A forced prompt hides "later" and offers only the force button.
        assertEquals(View.GONE, forced.findViewById(R.id.btn_later).getVisibility());
        assertEquals(View.VISIBLE, forced.findViewById(R.id.btn_force).getVisibility());
        // A full back press, down then up, must leave the forced dialog showing.
        forced.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        forced.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Launch.idle();
        assertTrue(forced.isShowing());

        // Beyond its pop times and within its interval, a forced upgrade still shows.
        assertNotNull(UpgradeManager.getInstance().showUpgradeIfNeeded(profile, Beta.getUpgradeInfo()));
        // Both calls come right after the first showing with pop times of one, and both must still
        // return a dialog.
        assertNotNull(UpgradeManager.getInstance().showUpgradeIfNeeded(profile, Beta.getUpgradeInfo()));
    }

    @Test
    public void optionalUpgradeWaitsItsIntervalAndStopsAfterItsPopTimes() throws Exception {
        // An optional upgrade, type 1, allowed two showings an hour apart.
        ProfileActivity profile = openProfileKnowing("u-optional", 1, 2, HOUR);
        UpgradeManager manager = UpgradeManager.getInstance();
        Launch.awaitDialog(profile, "UpgradeDialog").findViewById(R.id.btn_later).performClick();

        // Within the hour after the first showing, the manager must return null.
        assertNull("not yet due", manager.showUpgradeIfNeeded(profile, Beta.getUpgradeInfo()));

        // Moving the last prompt an hour back makes the second of two showings due.
        anHourPasses();
        UpgradeDialog again = manager.showUpgradeIfNeeded(profile, Beta.getUpgradeInfo());
        assertNotNull("due again", again);
        Launch.await(() -> again.getDialog() != null && again.getDialog().isShowing(), 2000);
        again.getDialog().findViewById(R.id.btn_later).performClick();

        anHourPasses();
        // Two showings have used up the pop times, so even a due interval must yield null.
        assertNull("shown too often", manager.showUpgradeIfNeeded(profile, Beta.getUpgradeInfo()));
    }

    /**
     * Logs in, starts from the launcher, lets Bugly know a newer version than the app's (upgradeType 2 = forced),
     * then opens the profile from the home tile ll_settings.
     */
    private ProfileActivity openProfileKnowing(String id, int upgradeType, int popTimes, long popInterval) throws Exception {
        Launch.loginAs("13800138002");
        Activity home = Launch.home();
        knowNewerVersion(id, upgradeType, popTimes, popInterval);
        return Launch.profile(home);
    }

    /** Puts a version newer than the app's in Bugly's store, as its server would send it. */
    private void knowNewerVersion(String id, int upgradeType, int popTimes, long popInterval) throws Exception {
        // One above the installed version code, so Bugly counts the stored version as newer.
        int versionCode = (int) app.getPackageManager().getPackageInfo(app.getPackageName(), 0).getLongVersionCode();
        y version = new y(app.getPackageName(), (byte) 0, versionCode + 1, "2.0.0", 1, "", 0L, "", "md5", "", "");
        x apk = new x("", "http://127.0.0.1:18600/app.apk", "", 0L, "");
        BetaGrayStrategy strategy = new BetaGrayStrategy();
        strategy.a = new B("新版本", "修复了若干问题", 0L, 1, version, apk, (byte) upgradeType, popTimes, popInterval,
                new x("", "", "", 0L, ""), "", new HashMap<>(), id, 0, 0L, 0);
        // What Bugly's own init (which would call its servers) sets up: its store, download dir and downloader.
        J.a(app, new ArrayList<>());
        e.b.w = app.getExternalFilesDir("bugly");
        e.b.s = v.a;
        // Stored under STRATEGY, the key Beta.getUpgradeInfo reads.
        assertTrue(com.tencent.bugly.beta.global.a.a(STRATEGY, (Parcelable) strategy));
    }

    /** Moves the prompt record UpgradeManager keeps an hour back, as if an hour had passed since the last prompt. */
    private void anHourPasses() {
        // The record exists only after a prompt has been shown; without one, kept is null and the
        // subtraction throws.
        UpgradeAlertStrategy kept = (UpgradeAlertStrategy) KeyValueStore.get(app).getObject("UPGRADE_ALERT_STRATEGY");
        // For example, a last pop time of T becomes T minus 3,600,000, exactly one interval
        // earlier.
        kept.lastPopTime -= HOUR;
        KeyValueStore.get(app).putObject("UPGRADE_ALERT_STRATEGY", kept);
    }
}
