/*
 * Tracks one fingerprint listening session. It counts failed reads, stops itself once maxAttempts
 * is reached, and forwards success, failure and error events to an optional callback. After
 * cancel(), the canceled flag suppresses every later event and the signal tells the platform to
 * stop listening.
 */
package unnamed;

import android.os.CancellationSignal;

/**
 * One fingerprint listening session. After maxAttempts failed reads it stops listening; cancel()
 * ends it early, and a canceled session reports nothing more.
 */
public final class FingerprintSession extends FingerprintAuthCallback {
    public final CancellationSignal signal = new CancellationSignal();
    public boolean canceled;
    /**
     * A value of 0 or less disables the limit, so failures never end the session.
     */
    public int maxAttempts;
    public int failures;
    public FingerprintHelper.FingerprintCallbackBase callback;

    public final void cancel() {
        canceled = true;
        signal.cancel();
    }

    @Override
    public final void onAuthenticationSucceeded() {
        if (!canceled && callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public final void onAuthenticationFailed() {
        if (canceled) {
            return;
        }
        failures++;
        // With maxAttempts 3, the third failure makes failures 3 and lastAttempt true, so the
        // session cancels itself before the callback hears onFailure(true).
        boolean lastAttempt = maxAttempts > 0 && failures >= maxAttempts;
        if (lastAttempt) {
            // Cancelling before the callback runs means any event arriving after this last failure
            // is dropped.
            cancel();
        }
        if (callback != null) {
            callback.onFailure(lastAttempt);
        }
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errorMessage) {
        if (!canceled && callback != null) {
            callback.onError(errorMessage);
        }
    }
}
