/*
 * Fingerprint callback bound to a LoginActivity. A match calls openNextScreen. A miss shows the
 * incorrect-password string in titleErrFingerprint, and an error shows its own message there.
 */
package unnamed;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.lock.LoginActivity;

/** The login screen's fingerprint result: a match opens the next screen, a miss is shown. */
public final class LoginFingerprintCallback extends FingerprintHelper.FingerprintCallbackBase {
    public final LoginActivity activity;

    public LoginFingerprintCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        activity.openNextScreen();
    }

    @Override
    public final void onFailure(boolean lastAttempt) {
        // lastAttempt is ignored, so every miss shows the same text.
        activity.binding.titleErrFingerprint.setText(R.string.title_incorrect_password);
    }

    @Override
    public final void onError(CharSequence message) {
        activity.binding.titleErrFingerprint.setText(message);
    }
}
