/*
 * Finishes setting up the login screen once the active theme has been looked up. It stores the
 * theme on the activity, then shows either the pattern view or a PIN view sized to the lock type.
 * It then sets the title, applies the theme colours and finally refreshes the fingerprint state.
 */
package unnamed;

import android.view.View;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.lock.LoginActivity;
import com.mileza.applocker.model.Theme;

/**
 * Sets up the login screen once the active theme is known: a 4- or 6-digit PIN (type 0 or 1) or
 * the pattern (type 2), the theme colours, then fingerprint unlock.
 */
public final class ThemeLoadCallback implements ThemeListener {
    public final LoginActivity activity;
    public final int typeLock;

    public ThemeLoadCallback(LoginActivity activity, int typeLock) {
        this.activity = activity;
        this.typeLock = typeLock;
    }

    @Override
    public final void onThemeLoaded(Theme theme) {
        LoginActivity activity = this.activity;
        activity.theme = theme;
        ActivityLoginBinding binding = activity.binding;
        // Only 2 selects the pattern; every other typeLock, not just 0 and 1, takes the PIN
        // branch. Only 1 gives six digits, so 0 or 5 both give four.
        if (typeLock == 2) {
            binding.pinCodeView.setVisibility(View.GONE);
            binding.patternLockView.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(R.string.title_draw_your_password_pattern);
            activity.applyTheme(false);
        } else {
            binding.patternLockView.setVisibility(View.GONE);
            binding.pinCodeView.setLengthPass(typeLock == 1 ? 6 : 4);
            // The PIN view receives the stored password only after its length has been set.
            binding.pinCodeView.setCurrentPass(activity.password);
            binding.pinCodeView.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(typeLock == 1 ? R.string.title_enter_6_pin_code : R.string.title_enter_4_pin_code);
            activity.applyTheme(true);
        }
        LoginActivity.updateFingerprintState(activity);
    }
}
