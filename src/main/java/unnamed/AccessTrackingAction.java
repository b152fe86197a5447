/*
 * Runnable that opens the access-tracking settings screen when run. It builds an explicit intent
 * from the fragment's context field and starts it through the same fragment.
 */
package unnamed;

import android.content.Intent;

import com.mileza.applocker.activity.settings.SettingAccessTrackingActivity;

/**
 * Settings row action: Opens the access-tracking settings.
 */
public final class AccessTrackingAction implements Runnable {
    public final SettingsFragment fragment;

    public AccessTrackingAction(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.startActivity(new Intent(fragment.context, SettingAccessTrackingActivity.class));
    }
}
