/*
 * Drives BiometricPromptManager against Robolectric's fingerprint and keyguard shadows. Each test
 * starts an authentication, checks the sheet it shows, fires a device event and then compares the
 * callbacks recorded so far, in order. The shared setUp makes the device look fully capable, and
 * shownSheet confirms the initial prompt before any event is sent.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rendara.Launch;
import com.rendara.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.util.ArrayList;
import java.util.List;

/** The fingerprint check through BiometricPromptManager, with Robolectric's fingerprint shadow as the device. */
@RunWith(RobolectricTestRunner.class)
public class BiometricPromptManagerTest {

    /**
     * Holds every callback in arrival order, so one equality check proves both which callbacks ran
     * and that each ran exactly once.
     */
    private final List<String> reported = new ArrayList<>();
    private final BiometricPromptManager.AuthCallback callback = new BiometricPromptManager.AuthCallback() {
        @Override
        public void onCancel() {
            reported.add("cancel");
        }

        @Override
        public void onError(int code, String msg) {
            // Only the error code is recorded, so errors with any message compare the same.
            reported.add("error " + code);
        }

        @Override
        public void onHelp() {
            reported.add("help");
        }

        @Override
        public void onFailed() {
            reported.add("failed");
        }

        @Override
        public void onSucceeded() {
            reported.add("succeeded");
        }
    };

    private Activity activity;
    private ShadowFingerprintManager device;

    @Before
    public void setUp() {
        Launch.backend();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The shadow of the activity's FingerprintManager lets the tests make a scan succeed or
        // fail.
        device = Shadow.extract(activity.getSystemService(FingerprintManager.class));
        // Detected hardware, one enrolled fingerprint and a secure keyguard are set up together,
        // which is the state the first test expects isFingerprintAvailable to accept.
        device.setIsHardwareDetected(true);
        device.setDefaultFingerprints(1);
        shadowOf(activity.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
    }

    @Test
    public void aMatchingFingerprintSucceedsAndClosesTheSheet() {
        BiometricPromptManager manager = BiometricPromptManager.create(activity);
        assertTrue(manager.isFingerprintAvailable());
        manager.authenticate(callback);
        Dialog sheet = shownSheet();

        device.authenticationSucceeds();
        Launch.idle();

        assertEquals(List.of("succeeded"), reported);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void aFingerprintThatDoesNotMatchIsReportedAndTheSheetWaitsForAnother() {
        BiometricPromptManager.create(activity).authenticate(callback);
        Dialog sheet = shownSheet();

        device.authenticationFails();
        Launch.idle();
        assertEquals(List.of("failed"), reported);
        // After a mismatch the sheet stays open with a retry message and the scan goes on, which
        // the later success shows by adding to the same list.
        assertTrue(sheet.isShowing());
        assertEquals("指纹不匹配，请重试", ((TextView) sheet.findViewById(R.id.message)).getText().toString());

        device.authenticationSucceeds();
        Launch.idle();
        assertEquals(List.of("failed", "succeeded"), reported);
    }

    @Test
    public void cancellingTheSheetStopsTheScanAndReportsCancelOnce() {
        CancellationSignal cancel = new CancellationSignal();
        // This overload takes the caller's CancellationSignal, so the test can check that the
        // cancel button triggers it.
        BiometricPromptManager.create(activity).authenticate(cancel, callback);
        Dialog sheet = shownSheet();

        sheet.findViewById(R.id.btn_cancel).performClick();
        Launch.idle();

        // Exactly one entry: cancelling the scan adds no error callback on top of the cancel.
        assertEquals(List.of("cancel"), reported);
        assertFalse(sheet.isShowing());
        assertTrue(cancel.isCanceled());
        // The shadow throws because no authentication request is active any more, which proves the
        // scan stopped and not only that the sheet closed.
        assertThrows(IllegalStateException.class, device::authenticationSucceeds);
    }

    private Dialog shownSheet() {
        Launch.idle();
        // Takes the most recently created dialog, which must be showing and must hold the initial
        // prompt.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("请验证指纹", ((TextView) sheet.findViewById(R.id.message)).getText().toString());
        return sheet;
    }
}
