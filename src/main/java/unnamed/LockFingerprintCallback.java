/*
 * Fingerprint callback bound to a LockActivity. A match sets showLock and finishes the activity; a
 * miss calls onPasswordFailed.
 */
package unnamed;

import com.mileza.applocker.activity.lock.LockActivity;

/** The lock screen's fingerprint result: a match lets the app through, a miss counts as a failed attempt. */
public final class LockFingerprintCallback extends FingerprintHelper.FingerprintCallbackBase {
    public final LockActivity activity;

    public LockFingerprintCallback(LockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        activity.showLock = true;
        activity.finish();
    }

    @Override
    public final void onFailure(boolean lastAttempt) {
        // lastAttempt is ignored, so every miss is handled the same way.
        activity.onPasswordFailed();
    }
}
