package com.rendara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.rendara.model.res.Profile;
import com.rendara.ui.MainV3Activity;
import com.rendara.ui.mine.ProfileActivity;

import app.session.AccountManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** The profile screen reached from the home tile ll_settings: what it shows, logout, about. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Launch.backend();
    }

    @Test
    public void profileShowsNameEnterpriseVersionAndHidesStopWhenAgreementRefused() throws Exception {
        Launch.loginAs("13800138001");
        Profile answered = Launch.identifyAs("张伟明", "110101199003072316");

        ProfileActivity profile = Launch.profile(Launch.home());

        // android.R.id.content is the root of the screen's own layout, so every shown text is
        // gathered.
        List<String> shown = Launch.texts(profile.findViewById(android.R.id.content));
        assertTrue(shown.toString(), shown.contains(answered.getName()));
        assertTrue(shown.toString(), shown.contains(answered.getEnterpriseName()));
        String versionName = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        // The version line is "v" followed by the package's versionName.
        assertTrue(shown.toString(), shown.contains("v" + versionName));
        // 13800138001 has not agreed (agreement "0"): no stop-service entry.
        assertEquals(View.GONE, profile.findViewById(R.id.btn_stop).getVisibility());
    }

    @Test
    public void logoutAsksThenEndsTheSessionAndReturnsHomeOnce() throws Exception {
        String token = Launch.loginAs("13800138002").token;
        ProfileActivity profile = Launch.profile(Launch.home());

        // btn opens the confirmation dialog, checked as the latest dialog.
        profile.findViewById(R.id.btn).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否退出登录?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Launch.await(() -> !AccountManager.getInstance().isLoggedIn(app), 5000);
        Launch.await(profile::isFinishing, 5000);

        assertEquals(601, code("worker/getEmployeeInfo", token));
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(MainV3Activity.class.getName(), home.getComponent().getClassName());
        // Exactly one home start is recorded; a second one would mean the return ran twice.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aboutSaysLatestWhenNoNewVersionIsKnown() throws Exception {
        Launch.loginAs("13800138002");
        ProfileActivity profile = Launch.profile(Launch.home());

        // With no newer version known, the new-version dot stays gone.
        assertEquals(View.GONE, profile.binding.tvNewVersionDot.getVisibility());
        profile.findViewById(R.id.rl_about).performClick();
        Launch.awaitToast("当前已是最新版本");
    }

    /** The code the stand-in answers to {@code path} for {@code token}. */
    private static int code(String path, String token) throws Exception {
        // POSTs an empty JSON object with the token in Authorization and returns the answer's
        // numeric code.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:18600/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", token);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write("{}".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // (?s) lets . cross newlines, and the greedy prefix keeps the last numeric "code"; for
            // example, a body containing "code":601 gives 601. With no such field, parseInt throws
            // NumberFormatException.
            return Integer.parseInt(json.replaceAll("(?s).*\"code\"\\s*:\\s*(\\d+).*", "$1"));
        }
    }
}
