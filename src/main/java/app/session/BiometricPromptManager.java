/*
 * Checks for fingerprint support and shows a fingerprint prompt for one Activity. On API 23 and
 * later the constructor creates a FingerprintPrompt, and authenticate passes the caller's
 * AuthCallback to its show method. Hardware and enrollment checks ask FingerprintManager on API 28
 * and later, ask the FingerprintPrompt on API 23 to 27, and report false below 23.
 * isFingerprintAvailable combines these with a secure lock-screen check.
 */
package app.session;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;

import app.biometric.BiometricPrompt;
import app.biometric.FingerprintPrompt;

public class BiometricPromptManager {
    private static final String TAG = "BiometricPromptManager";

    private Activity activity;
    /**
     * Stays null below API 23, so authenticate must only be called after isFingerprintAvailable
     * returns true.
     */
    private BiometricPrompt authenticator;

    public static BiometricPromptManager create(Activity activity) {
        return new BiometricPromptManager(activity);
    }

    public BiometricPromptManager(Activity activity) {
        this.activity = activity;
        if(isSdkAtLeastM()) {
            authenticator = new FingerprintPrompt(activity);
        }
    }

    private boolean isSdkAtLeastM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    private boolean isSdkAtLeastP() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public void authenticate(@NonNull CancellationSignal cancel,
                             @NonNull AuthCallback callback) {
        // The caller keeps this signal and can use it to cancel the prompt.
        authenticator.show(cancel, callback);
    }

    public void authenticate(@NonNull AuthCallback callback) {
        // The new signal is not handed back, so the caller cannot cancel this prompt through it.
        authenticator.show(new CancellationSignal(), callback);
    }

    /**
     * Receives the outcome of the prompt started by authenticate.
     */
    public interface AuthCallback {
        void onCancel();

        void onError(int code, String msg);

        void onHelp();

        void onFailed();

        void onSucceeded();
    }

    /**
     * 是否录入指纹
     *
     * @return true 录入 false 未录入
     */
    public boolean hasEnrolledFingerprints() {
        if (isSdkAtLeastP()) {
            FingerprintManager fingerprintManager = activity.getSystemService(FingerprintManager.class);
            return fingerprintManager != null
                    && fingerprintManager.hasEnrolledFingerprints();
        }
        // SDK >= M and < P
        else if (isSdkAtLeastM()) {
            // The cast holds because on API 23 and later the constructor always sets authenticator
            // to a FingerprintPrompt.
            FingerprintPrompt fingerprintPrompt = (FingerprintPrompt) authenticator;
            return fingerprintPrompt.isBiometricEnrolled();
        } else {
            return false;
        }
    }

    /**
     * 手机底层是否识别到硬件指纹模块
     *
     * @return true 识别到 false 未识别到
     */
    public boolean isHardwareDetected() {
        if (isSdkAtLeastP()) {
            FingerprintManager fingerprintManager = activity.getSystemService(FingerprintManager.class);
            return fingerprintManager != null
                    && fingerprintManager.isHardwareDetected();
        }
        // SDK >= M and < P
        else if (isSdkAtLeastM()) {
            // Same cast as in hasEnrolledFingerprints, and it holds for the same reason.
            FingerprintPrompt fingerprintPrompt = (FingerprintPrompt) authenticator;
            return fingerprintPrompt.isHardwareAvailable();
        } else {
            return false;
        }
    }

    /**
     * The checks short-circuit in order, so the API-level test keeps the later checks from running
     * below API 23, and the lock-screen check runs only when hardware and enrollment pass.
     */
    public boolean isFingerprintAvailable() {
        return isSdkAtLeastM()
                && isHardwareDetected()
                && hasEnrolledFingerprints()
                && isKeyguardSecure();
    }

    /**
     * 安全锁检测
     *
     * @return true 已开启安全锁 false 未开启安全锁
     */
    public boolean isKeyguardSecure() {
        KeyguardManager keyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager.isKeyguardSecure()) {
            return true;
        } else {
            return false;
        }
    }
}
