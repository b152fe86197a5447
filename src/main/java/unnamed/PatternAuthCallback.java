package unnamed;

import com.mileza.applocker.activity.lock.LockActivity;

/**
 * The lock screen's PIN or pattern result. A match lets the locked app through; a mismatch counts
 * as a failed attempt (intruder report or photo).
 */
public final class PatternAuthCallback implements PinAuthCallback {
    public final LockActivity activity;

    public PatternAuthCallback(LockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        activity.showLock = true;
        activity.finish();
    }

    @Override
    public final void onFailure() {
        activity.onPasswordFailed();
    }
}
