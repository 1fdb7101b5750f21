package app.biometric;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.annotation.RequiresApi;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rendara.databinding.SheetBiometricBinding;

import app.session.BiometricPromptManager;

/**
 * Fingerprint authentication through the platform FingerprintManager, shown in a bottom sheet
 * with a cancel button.
 */
@RequiresApi(Build.VERSION_CODES.M)
@SuppressWarnings("deprecation")
public class FingerprintPrompt implements BiometricPrompt {
    private final Activity activity;
    private final FingerprintManager fingerprintManager;

    public FingerprintPrompt(Activity activity) {
        this.activity = activity;
        this.fingerprintManager = activity.getSystemService(FingerprintManager.class);
    }

    public boolean isBiometricEnrolled() {
        return fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
    }

    public boolean isHardwareAvailable() {
        return fingerprintManager != null && fingerprintManager.isHardwareDetected();
    }

    @Override
    public void show(CancellationSignal cancel, BiometricPromptManager.AuthCallback callback) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        SheetBiometricBinding binding = SheetBiometricBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // A cancel from the sheet (button, back key or outside tap) stops the scan and is reported
        // once as onCancel; the platform's own "canceled" error that follows is not reported.
        boolean[] cancelledByUser = {false};
        Runnable cancelByUser = () -> {
            if (cancelledByUser[0]) return;
            cancelledByUser[0] = true;
            if (!cancel.isCanceled()) cancel.cancel();
            dialog.dismiss();
            callback.onCancel();
        };
        binding.btnCancel.setOnClickListener(v -> cancelByUser.run());
        dialog.setOnCancelListener(d -> cancelByUser.run());

        fingerprintManager.authenticate(null, cancel, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                dialog.dismiss();
                callback.onSucceeded();
            }

            @Override
            public void onAuthenticationFailed() {
                binding.message.setText("指纹不匹配，请重试");
                callback.onFailed();
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                binding.message.setText(helpString);
                callback.onHelp();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (cancelledByUser[0]) return;
                dialog.dismiss();
                callback.onError(errorCode, String.valueOf(errString));
            }
        }, null);
        dialog.show();
    }
}
