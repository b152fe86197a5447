/*
 * Bridges the platform's FingerprintManager callbacks to the app's FingerprintAuthCallback by
 * passing each event straight through. Nothing is held between calls, and each method is final so
 * the forwarding cannot be changed.
 */
package unnamed;

import android.hardware.fingerprint.FingerprintManager;

/** Forwards FingerprintManager's callbacks to a FingerprintAuthCallback. */
public final class FingerprintAuthCallbackAdapter extends FingerprintManager.AuthenticationCallback {
    public final FingerprintAuthCallback callback;

    public FingerprintAuthCallbackAdapter(FingerprintAuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        callback.onAuthenticationError(errorCode, errString);
    }

    @Override
    public final void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        callback.onAuthenticationHelp(helpCode, helpString);
    }

    @Override
    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // The AuthenticationResult is dropped, so receivers learn only that authentication
        // succeeded.
        callback.onAuthenticationSucceeded();
    }

    @Override
    public final void onAuthenticationFailed() {
        callback.onAuthenticationFailed();
    }
}
