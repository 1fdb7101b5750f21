package app.biometric;

import android.os.CancellationSignal;

import app.session.BiometricPromptManager;

/**
 * Asks the user to authenticate and reports the outcome to the callback. Cancelling the signal
 * ends the prompt.
 */
public interface BiometricPrompt {
    void show(CancellationSignal cancel, BiometricPromptManager.AuthCallback callback);
}
