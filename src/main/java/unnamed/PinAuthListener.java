/*
 * Keeps its LoginActivity in a field of its own and builds the parent with none, so the parent's
 * activity stays null; both methods are overridden and never reach it.
 */
package unnamed;

import com.mileza.applocker.activity.lock.LoginActivity;

/** The login screen's PIN result: a match opens the next screen; PinCodeView shows a mismatch itself. */
public final class PinAuthListener extends PinAuthCallback {
    public final LoginActivity activity;

    public PinAuthListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        activity.openNextScreen();
    }

    @Override
    public final void onFailure() {
    }
}
