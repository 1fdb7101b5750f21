package com.rendara;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rendara.model.req.IdentifyEnterpriseBody;
import com.rendara.model.req.LoginBody;
import com.rendara.model.req.MobileBody;
import com.rendara.model.res.Profile;
import com.rendara.network.DataSource;

import app.session.AccountManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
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
            Class<?> backend = Class.forName("Backend");
            backend.getMethod("ensureRunning").invoke(null);
            backend.getMethod("reset").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("backend stand-in", e);
        }
    }

    /** The activity the launcher starts, found as Android finds it: MAIN/LAUNCHER in the app's manifest. */
    public static Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        ResolveInfo info = found.get(0);
        return intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Starts {@code intent}, then follows every activity started until none comes within {@code settleMs}. */
    public static Activity start(Intent intent, long settleMs) throws Exception {
        Activity top = create(intent);
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < settleMs) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                top = create(next);
                quietSince = System.currentTimeMillis();
            } else {
                Thread.sleep(50);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return top;
    }

    /**
     * Runs the main looper, its clock moving with real time (animations and delayed posts run, network answers
     * arrive on it), until {@code done} holds; fails after {@code ms}.
     */
    public static void await(BooleanSupplier done, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not reached within " + ms + " ms");
            }
            Thread.sleep(10);
        }
    }

    /** Waits (as {@link #await}) until the app starts an activity, and creates it as Android would. */
    public static Activity awaitNext() throws Exception {
        Activity[] next = new Activity[1];
        await(() -> {
            try {
                return (next[0] = next()) != null;
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }, 10000);
        return next[0];
    }

    /** The texts of the shown TextViews under {@code view}, in layout order. */
    public static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (!view.isShown()) {
            return found;
        }
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** The title of a Material alert dialog. */
    public static String dialogTitle(Dialog dialog) {
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        return title == null ? null : title.getText().toString();
    }

    /** The next activity the app started, created as Android would, or null when none was started. */
    public static Activity next() throws ClassNotFoundException {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : create(next);
    }

    /** The SMS code the backend stand-in last sent to {@code phone}. */
    public static String smsCode(String phone) throws Exception {
        try (InputStream in = new URL("http://127.0.0.1:18600/stub/sms?phone=" + phone).openStream()) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return json.replaceAll(".*\"code\"\\s*:\\s*\"(\\d+)\".*", "$1");
        }
    }

    /** Logs in through the app's own Api and AccountManager, as LoginActivity does. */
    public static Profile loginAs(String phone) throws Exception {
        DataSource.shared().api().getSms(new MobileBody(phone)).blockingFirst();
        Profile profile = DataSource.shared().api().login(new LoginBody(phone, smsCode(phone))).blockingFirst().data;
        AccountManager.getInstance().login(RuntimeEnvironment.getApplication(), profile.token, profile);
        return profile;
    }

    /** Identifies the logged-in user with the default enterprise through the app's own Api, as IdentifyActivity does. */
    public static Profile identifyAs(String name, String idNumber) {
        Profile profile = DataSource.shared().api()
                .identifyWithEnterprise(new IdentifyEnterpriseBody("default", "default", name, idNumber)).blockingFirst().data;
        AccountManager.getInstance().saveProfile(RuntimeEnvironment.getApplication(), profile);
        return profile;
    }

    @SuppressWarnings("unchecked")
    private static Activity create(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
