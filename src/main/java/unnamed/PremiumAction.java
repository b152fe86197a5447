/*
 * Runnable held by a settings row; running it builds an explicit intent from the fragment's
 * context field and launches InAppActivity through the fragment.
 */
package unnamed;

import android.content.Intent;

import com.mileza.applocker.activity.settings.InAppActivity;

/**
 * Settings row action: Opens the premium screen.
 */
public final class PremiumAction implements Runnable {
    public final SettingsFragment fragment;

    public PremiumAction(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.startActivity(new Intent(fragment.context, InAppActivity.class));
    }
}
