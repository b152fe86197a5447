/*
 * The base result handler. The no-argument constructor leaves activity null, so a subclass built
 * that way must override both methods.
 */
package unnamed;

import com.mileza.applocker.activity.lock.LockActivity;

/**
 * Hears whether an entered PIN or pattern matched the password. Built with the lock screen, a
 * match lets the locked app through and a mismatch counts as a failed attempt (intruder report or
 * photo); other screens override both methods.
 */
public class PinAuthCallback {
    public final LockActivity activity;

    public PinAuthCallback() {
        this(null);
    }

    public PinAuthCallback(LockActivity activity) {
        this.activity = activity;
    }

    public void onSuccess() {
        // showLock is set before finish, so it is already true while the activity finishes.
        activity.showLock = true;
        activity.finish();
    }

    public void onFailure() {
        activity.onPasswordFailed();
    }
}
