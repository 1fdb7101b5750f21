package com.rendara;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.rendara.model.req.IdentifyEnterpriseBody;
import com.rendara.model.req.LoginBody;
import com.rendara.model.req.MobileBody;
import com.rendara.model.res.Profile;
import com.rendara.network.DataSource;
import com.rendara.ui.mine.ProfileActivity;

import app.session.AccountManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The host's part of a run: the backend stand-in, the launcher start, and following the screens it opens. */
public final class Launch {
    private Launch() {
    }

    /**
     * Starts the backend stand-in (stubs/backend) unless one answers already, with its seed state, and ends the
     * session an earlier test left (AccountManager keeps it in memory beyond Robolectric's per-test reset).
     */
    public static void backend() {
        AccountManager.getInstance().logout(RuntimeEnvironment.getApplication());
        try {
            // Backend is looked up by name in the default package. Any reflective failure becomes
            // an IllegalStateException, including a missing class or method, or an exception
            // thrown inside ensureRunning or reset.
            Class<?> backend = Class.forName("Backend");
            backend.getMethod("ensureRunning").invoke(null);
            // reset runs after ensureRunning, so a server kept running from an earlier test is
            // also returned to its seed state.
            backend.getMethod("reset").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("backend stand-in", e);
        }
    }

    /** The activity the launcher starts, found as Android finds it: MAIN/LAUNCHER in the app's manifest. */
    public static Intent launcherIntent() {
        // setPackage limits the query to this app, so launcher entries of other installed packages
        // never match.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        // Takes the first match; if the manifest has no MAIN/LAUNCHER entry, found is empty and
        // get(0) throws IndexOutOfBoundsException.
        ResolveInfo info = found.get(0);
        // The component keeps the entry's own name, an alias included, and create later maps it to
        // a class. FLAG_ACTIVITY_NEW_TASK matches a start made from outside any activity.
        return intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Starts {@code cls} directly, then follows the activities it starts (as {@link #start(Intent, long)}). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Class<T> cls) throws Exception {
        // Returns once 300 ms pass with no further start. fromLauncher allows 2500 ms instead.
        return (T) start(new Intent(RuntimeEnvironment.getApplication(), cls), 300);
    }

    /** The screen the launcher start settles on, the storage permissions the splash asks for granted. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T fromLauncher() throws Exception {
        // Granted beforehand so the splash's permission check passes; otherwise its permission
        // request would be the next recorded start, and start would try to create it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The longer quiet window keeps following starts that the launcher screen posts with a
        // delay.
        return (T) start(launcherIntent(), 2500);
    }

    /** As {@link #fromLauncher}, for a user who has kept the privacy choice: the home (unless the app moves on). */
    public static <T extends Activity> T home() throws Exception {
        // The kept choice is stored before the launch, so the launcher path already reads it when
        // it starts.
        AccountManager.getInstance().savePrivacyAgreement(RuntimeEnvironment.getApplication(), "Y");
        return fromLauncher();
    }

    /** Starts {@code intent}, then follows every activity started until none comes within {@code settleMs}. */
    public static Activity start(Intent intent, long settleMs) throws Exception {
        Activity top = create(intent);
        // quietSince restarts at every new activity, so the loop ends only after settleMs of wall
        // time with no start. For example, with 300 ms and a splash that starts the next screen
        // 200 ms in, the loop runs until about 500 ms.
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < settleMs) {
            // Moves the looper clock one 16 ms frame, so delayed posts and animations run as they
            // would on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // getNextStartedActivity removes the recorded intent, so each start is created only
            // once.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                // The newest activity becomes the result; earlier ones stay created but are not
                // returned.
                top = create(next);
                quietSince = System.currentTimeMillis();
            } else {
                // A real-time sleep lets work on other threads, such as network answers, post back
                // before the next frame.
                Thread.sleep(50);
            }
        }
        // One last idle runs the tasks already due, with the clock standing, before the caller
        // reads the screen.
        idle();
        return top;
    }

    /**
     * Runs the main looper, its clock moving with real time (animations and delayed posts run, network answers
     * arrive on it), until {@code done} holds; fails after {@code ms}.
     */
    public static void await(BooleanSupplier done, long ms) throws InterruptedException {
        // The deadline is wall time, not looper time. Each pass runs one 16 ms frame, checks the
        // condition, then sleeps 10 ms.
        long end = System.currentTimeMillis() + ms;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (done.getAsBoolean()) {
                return;
            }
            // The deadline is tested only after a false check, so even with ms of 0 the condition
            // gets one frame and one look.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not reached within " + ms + " ms");
            }
            Thread.sleep(10);
        }
    }

    /** {@link #await} for up to 10 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        await(done, 10000);
    }

    /** Runs the main looper's due tasks, its clock standing. */
    public static void idle() {
        // Delayed posts stay queued, because only start and await move the looper clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps {@code view} and runs what the tap posts. */
    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Taps the first link in {@code text}. */
    public static void tapLink(TextView text) {
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
    }

    /** A finger goes down on {@code view} at (fromX, fromY) and up 50 ms later at (toX, toY). */
    public static void touch(View view, float fromX, float fromY, float toX, float toY) {
        // Both events use the looper's uptime, so the 50 ms gap is measured on the same clock that
        // touch handlers read.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, toX, toY, 0));
        idle();
    }

    /** The user leaves {@code activity} for another screen and comes back to it. */
    public static void comeBack(Activity activity) {
        // Pause then resume, without stop and start, which is enough to run onResume logic again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        idle();
    }

    /** Waits (as {@link #await}) until the app starts an activity, and returns its intent (the activity not created). */
    public static Intent awaitStarted() throws InterruptedException {
        // peek leaves the intent recorded so that the get below can take it. Fails after 10 s if
        // nothing is started.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits (as {@link #await}) until the app starts an activity, and creates it as Android would. */
    public static Activity awaitNext() throws Exception {
        return create(awaitStarted());
    }

    /** Taps {@code view} and returns the activity that opens. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(View view) throws Exception {
        // Returns whatever start is recorded next, so a start left unconsumed earlier would be
        // returned instead. The unchecked cast to T fails only where the caller assigns the
        // result.
        tap(view);
        return (T) awaitNext();
    }

    /** Taps the view {@code id} of {@code from} and returns the activity that opens. */
    public static <T extends Activity> T open(Activity from, int id) throws Exception {
        return open(from.findViewById(id));
    }

    /** The profile, from the home's ll_settings tile, once it shows the stand-in's answer. */
    public static ProfileActivity profile(Activity home) throws Exception {
        // A non-null name together with a stopped refresh spinner marks the profile request as
        // answered and applied.
        ProfileActivity profile = open(home, R.id.ll_settings);
        await(() -> profile.mNameField.get() != null && !profile.binding.refreshLayout.isRefreshing(), 5000);
        return profile;
    }

    /** Waits (as {@link #await}, up to 5 s) until {@code text} is the latest toast. */
    public static void awaitToast(String text) throws InterruptedException {
        // Only the latest toast counts, so an expected toast that is replaced by another before
        // the check is missed.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    /** Waits (as {@link #await}) until the dialog fragment tagged {@code tag} shows, and returns its dialog. */
    public static Dialog awaitDialog(FragmentActivity activity, String tag) throws InterruptedException {
        // The one-element array lets the lambda hand the dialog out, since captured locals must be
        // effectively final.
        Dialog[] shown = new Dialog[1];
        await(() -> {
            DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            // getDialog is null until the fragment builds its dialog, so finding the tag too early
            // keeps waiting instead of failing.
            shown[0] = fragment == null ? null : fragment.getDialog();
            return shown[0] != null && shown[0].isShowing();
        });
        return shown[0];
    }

    /** The texts of the shown TextViews under {@code view}, in layout order. */
    public static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        // isShown also checks ancestors, so a hidden view adds nothing and its whole subtree is
        // skipped.
        if (!view.isShown()) {
            return found;
        }
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        }
        // Depth first, parent before children, so the texts follow child order within each group.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** The first shown TextView (a button too) under {@code view} whose text is {@code text}, or null. */
    public static TextView find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        // contentEquals compares against the CharSequence itself, so spanned text matches by its
        // characters alone.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // The instanceof test in the loop condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The title of a Material alert dialog (null for none). */
    public static String dialogTitle(Dialog dialog) {
        // Looks for the appcompat alertTitle id, so only dialogs built on that layout answer. A
        // null dialog or a missing title view gives null.
        TextView title = dialog == null ? null : dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        return title == null ? null : title.getText().toString();
    }

    /** The title of the latest dialog. */
    public static String dialogTitle() {
        // getLatestDialog is null before any dialog shows, and the overload above then returns
        // null.
        return dialogTitle(ShadowDialog.getLatestDialog());
    }

    /** The next activity the app started, created as Android would, or null when none was started. */
    public static Activity next() throws Exception {
        // Idles first, so a start posted by the last action is recorded before looking.
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : create(next);
    }

    /** The SMS code the backend stand-in last sent to {@code phone}. */
    public static String smsCode(String phone) throws Exception {
        try (InputStream in = new URL("http://127.0.0.1:18600/stub/sms?phone=" + phone).openStream()) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The leading greedy .* makes this keep the last quoted digit string after a "code"
            // key; for example, {"code":"4821"} gives 4821. A body with no such field comes back
            // whole.
            return json.replaceAll(".*\"code\"\\s*:\\s*\"(\\d+)\".*", "$1");
        }
    }

    /** Logs in through the app's own Api and AccountManager, as LoginActivity does. */
    public static Profile loginAs(String phone) throws Exception {
        DataSource.shared().api().getSms(new MobileBody(phone)).blockingFirst();
        Profile profile = DataSource.shared().api().login(new LoginBody(phone, smsCode(phone))).blockingFirst().data;
        // Stores the token and profile as a real login does, so screens started afterwards see a
        // logged-in user.
        AccountManager.getInstance().login(RuntimeEnvironment.getApplication(), profile.token, profile);
        return profile;
    }

    /** Identifies the logged-in user with the default enterprise through the app's own Api, as IdentifyActivity does. */
    public static Profile identifyAs(String name, String idNumber) {
        // Passes "default" for both enterprise arguments. The answer replaces the stored profile,
        // so later screens show the identity.
        Profile profile = DataSource.shared().api()
                .identifyWithEnterprise(new IdentifyEnterpriseBody("default", "default", name, idNumber)).blockingFirst().data;
        AccountManager.getInstance().saveProfile(RuntimeEnvironment.getApplication(), profile);
        return profile;
    }

    /** The stand-in's activity list (its seed, reloaded by every reset), to shape the acts it answers. */
    public static List<Object> standInActivities() throws Exception {
        Class<?> backend = Class.forName("Backend");
        if (field(backend, "server").get(null) == null) { // started by another sandbox's copy of the stand-in
            // Each sandbox loads its own copy of Backend. When this copy has no server, the class
            // is loaded again through the loader of an HTTP-Dispatcher thread, the running
            // server's, so that copy's state is read; if there are several such threads, the last
            // one found wins.
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getName().startsWith("HTTP-Dispatcher")) {
                    backend = Class.forName("Backend", true, thread.getContextClassLoader());
                }
            }
        }
        Object state = field(backend, "state").get(null);
        Object seed = field(state, "seed").get(state);
        @SuppressWarnings("unchecked")
        List<Object> activities = (List<Object>) field(seed, "activities").get(seed);
        return activities;
    }

    /** The field {@code name} of {@code owner} (or of the class {@code owner}, for a static one), made accessible. */
    public static Field field(Object owner, String name) throws NoSuchFieldException {
        // getDeclaredField searches only the class itself, not its superclasses, so an inherited
        // field throws NoSuchFieldException. Passing a Class selects a static field.
        Field field = (owner instanceof Class ? (Class<?>) owner : owner.getClass()).getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * Builds the activity with the started intent; setup takes it through create, start,
     * post-create, resume and visible.
     */
    @SuppressWarnings("unchecked")
    private static Activity create(Intent intent) throws Exception {
        // an alias (the launcher) runs its target activity
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        // targetActivity is set only for an activity-alias. No Java class carries the alias name,
        // so Class.forName needs the target.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.targetActivity != null ? info.targetActivity : info.name);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
