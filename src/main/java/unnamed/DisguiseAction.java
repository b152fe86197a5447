/*
 * Runnable behind a settings row; it builds the intent for DisguiseActivity from the fragment's
 * context field and starts it through the fragment.
 */
package unnamed;

import android.content.Intent;

import com.mileza.applocker.activity.settings.DisguiseActivity;

/**
 * Settings row action: Opens the disguise settings.
 */
public final class DisguiseAction implements Runnable {
    public final SettingsFragment fragment;

    public DisguiseAction(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.startActivity(new Intent(fragment.context, DisguiseActivity.class));
    }
}
