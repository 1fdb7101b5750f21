package com.rendara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;

import com.rendara.ui.MainV3Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherStartReachesTheLoggedOutHome() throws Exception {
        Launch.backend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Activity shown = Launch.start(Launch.launcherIntent(), 2500);

        assertTrue(shown instanceof MainV3Activity);
        assertEquals("您好,请登录", ((TextView) shown.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("--.--", ((TextView) shown.findViewById(R.id.tv_amount)).getText().toString());
    }
}
