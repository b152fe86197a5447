/*
 * Receives fingerprint authentication events as no-op hooks, so subclasses override only the
 * events they care about.
 */
package unnamed;

/** Fingerprint authentication events, as FingerprintManager reports them. */
public abstract class FingerprintAuthCallback {
    public void onAuthenticationError(int errorCode, CharSequence errorMessage) {
    }

    public void onAuthenticationHelp(int helpCode, CharSequence helpMessage) {
    }

    public void onAuthenticationSucceeded() {
    }

    public void onAuthenticationFailed() {
    }
}
