/*
 * Opens the stop-service screen from the profile for users in different agreement states. It
 * checks which page of its ViewPager2 shows and what that page does. openStopService logs in and
 * walks through home and profile; processing finds the processing page among the fragments once it
 * has a view. One test taps the request button and reads the backend's profile back, and the other
 * taps the consult link inside the processing page's text.
 */
package com.rendara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.text.Layout;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Stopping the salary service: the profile's stop button, the request page, the processing page. */
@RunWith(RobolectricTestRunner.class)
public class StopServiceTest {

    @Before
    public void setUp() {
        // Every test starts from the backend Launch sets up.
        Launch.backend();
    }

    @Test
    public void requestAsksTheServerToStopAndMovesToProcessing() throws Exception {
        // 13800138002 has agreed: the request page comes first.
        StopServiceActivity stop = openStopService("13800138002");
        ViewPager2 pager = stop.binding.viewPager;
        assertEquals(0, pager.getCurrentItem());

        // The request page's button exists only once its fragment has a view, so this waits for
        // it, with a limit of 2000, before clicking.
        Launch.await(() -> stop.findViewById(R.id.btn) != null, 2000);
        stop.findViewById(R.id.btn).performClick();

        Launch.await(() -> pager.getCurrentItem() == 1, 5000);
        // The backend itself must now report the request as processing, read back through the
        // profile call.
        assertTrue(DataSource.shared().api().profile().blockingFirst().data.isUnderProcessing());
    }

    @Test
    public void pendingRequestOpensOnProcessingWhoseLinkOpensTheConsult() throws Exception {
        // 13800138005's request is pending (agreement "2"): straight to the processing page.
        StopServiceActivity stop = openStopService("13800138005");
        assertEquals(1, stop.binding.viewPager.getCurrentItem());
        // The processing fragment and its text layout can come later than the activity. The wait
        // covers both, since the layout is needed below to find where the link sits.
        Launch.await(() -> processing(stop) != null && processing(stop).binding.tv3.getLayout() != null, 2000);
        // Opening straight on page 1 must not have created a request fragment at all.
        for (Fragment f : stop.getSupportFragmentManager().getFragments()) {
            assertFalse("the request page was passed through", f instanceof RequestFragment);
        }

        TextView tip = processing(stop).binding.tv3;
        int at = tip.getText().toString().indexOf("联系客服");
        Layout layout = tip.getLayout();
        int line = layout.getLineForOffset(at);
        // x is taken at the link's second character, so the tap lands inside it rather than on its
        // edge. y is the middle of that line, and both add padding because layout coordinates
        // start inside it.
        float x = tip.getTotalPaddingLeft() + layout.getPrimaryHorizontal(at + 1);
        float y = tip.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        // Keeping the source from before the tap proves that the tap opened a new consult rather
        // than leaving an old one.
        ConsultSource before = Unicorn.getLastConsultSource();
        // Start and end at the same point make a plain tap.
        Launch.touch(tip, x, y, x, y);

        ConsultSource source = Unicorn.getLastConsultSource();
        assertNotSame(before, source);
        assertEquals("stop/processing", source.uri);
        assertEquals("停用受理页", source.title);
    }

    /** Logs in as {@code phone}, goes from the launcher through the home tile ll_settings to the profile's stop button. */
    private StopServiceActivity openStopService(String phone) throws Exception {
        Launch.loginAs(phone);
        ProfileActivity profile = Launch.profile(Launch.home());
        // The stop button must be visible for this user before it is clicked.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.btn_stop).getVisibility());
        return Launch.open(profile, R.id.btn_stop);
    }

    private static ProcessingFragment processing(StopServiceActivity stop) {
        for (Fragment f : stop.getSupportFragmentManager().getFragments()) {
            // Fragments without a view yet are passed over, since their binding cannot be read.
            if (f instanceof ProcessingFragment && f.getView() != null) {
                return (ProcessingFragment) f;
            }
        }
        return null;
    }
}
