/*
 * Opens LoginActivity from the settings fragment's context, marking the launch with a true
 * KEY_RESET_PASS extra.
 */
package unnamed;

import android.content.Intent;

import com.mileza.applocker.activity.lock.LoginActivity;

/**
 * Settings row action: Asks for the current password, then leads on to setting a new one.
 */
public final class ResetPasswordAction implements Runnable {
    public final SettingsFragment fragment;

    public ResetPasswordAction(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.startActivity(new Intent(fragment.context, LoginActivity.class).putExtra("KEY_RESET_PASS", true));
    }
}
