package com.rendara;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The host's part of a run: the backend stand-in, the launcher start, and following the screens it opens. */
public final class Launch {
    private Launch() {
    }

    /** Starts the backend stand-in (stubs/backend) unless one answers already, with its seed state. */
    public static void backend() {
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
            shadowOf(Looper.getMainLooper()).idle();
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

    @SuppressWarnings("unchecked")
    private static Activity create(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
