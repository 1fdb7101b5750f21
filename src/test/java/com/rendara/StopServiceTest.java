package com.rendara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.rendara.network.DataSource;
import com.rendara.ui.mine.ProfileActivity;
import com.rendara.ui.mine.stop.ProcessingFragment;
import com.rendara.ui.mine.stop.RequestFragment;
import com.rendara.ui.mine.stop.StopServiceActivity;

import app.session.AccountManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Stopping the salary service: the profile's stop button, the request page, the processing page. */
@RunWith(RobolectricTestRunner.class)
public class StopServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Launch.backend();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The session lives on in AccountManager's memory past a test: end it. */
    @After
    public void endSession() {
        AccountManager.getInstance().logout(app);
    }

    @Test
    public void requestAsksTheServerToStopAndMovesToProcessing() throws Exception {
        // 13800138002 has agreed: the request page comes first.
        StopServiceActivity stop = openStopService("13800138002");
        ViewPager2 pager = stop.binding.viewPager;
        assertEquals(0, pager.getCurrentItem());

        await(() -> stop.findViewById(R.id.btn) != null, 2000);
        stop.findViewById(R.id.btn).performClick();

        await(() -> pager.getCurrentItem() == 1, 5000);
        assertTrue(DataSource.shared().api().profile().blockingFirst().data.isUnderProcessing());
    }

    @Test
    public void pendingRequestOpensOnProcessingWhoseLinkOpensTheConsult() throws Exception {
        // 13800138005's request is pending (agreement "2"): straight to the processing page.
        StopServiceActivity stop = openStopService("13800138005");
        assertEquals(1, stop.binding.viewPager.getCurrentItem());
        await(() -> processing(stop) != null && processing(stop).binding.tv3.getLayout() != null, 2000);
        for (Fragment f : stop.getSupportFragmentManager().getFragments()) {
            assertFalse("the request page was passed through", f instanceof RequestFragment);
        }

        TextView tip = processing(stop).binding.tv3;
        int at = tip.getText().toString().indexOf("联系客服");
        Layout layout = tip.getLayout();
        int line = layout.getLineForOffset(at);
        float x = tip.getTotalPaddingLeft() + layout.getPrimaryHorizontal(at + 1);
        float y = tip.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        ConsultSource before = Unicorn.getLastConsultSource();
        long now = SystemClock.uptimeMillis();
        tip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        tip.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        ConsultSource source = Unicorn.getLastConsultSource();
        assertNotSame(before, source);
        assertEquals("stop/processing", source.uri);
        assertEquals("停用受理页", source.title);
    }

    /** Logs in as {@code phone}, goes from the launcher through the home tile ll_settings to the profile's stop button. */
    private StopServiceActivity openStopService(String phone) throws Exception {
        Launch.loginAs(phone);
        Activity home = Launch.start(Launch.launcherIntent(), 2500);
        home.findViewById(R.id.ll_settings).performClick();
        ProfileActivity profile = (ProfileActivity) Launch.next();
        await(() -> profile.mNameField.get() != null && !profile.binding.refreshLayout.isRefreshing(), 5000);

        View button = profile.findViewById(R.id.btn_stop);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        return (StopServiceActivity) Launch.next();
    }

    private static ProcessingFragment processing(StopServiceActivity stop) {
        for (Fragment f : stop.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProcessingFragment && f.getView() != null) {
                return (ProcessingFragment) f;
            }
        }
        return null;
    }

    /** Like Launch.await, but lets the main looper's clock run too (the refresh layout animates into onRefresh). */
    private static void await(BooleanSupplier done, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not reached within " + ms + " ms");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(10);
        }
    }
}
