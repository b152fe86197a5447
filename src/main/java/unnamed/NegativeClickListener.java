/*
 * Serves two dialog buttons; kind chooses which one, and host is cast to the matching type. Kind 0
 * expects a SettingAccessTrackingActivity and reports that storage access was refused. Any other
 * kind expects a StoragePermissionFragment and opens this app's details page in system settings.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.mileza.applocker.activity.settings.SettingAccessTrackingActivity;

/**
 * Kind 0: the camera-permission dialog's exit button, which leaves the photo option off. Kind 1:
 * the background pop-up dialog's settings button, which opens the app's settings page.
 */
public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final Object host;
    public final int kind;

    public NegativeClickListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                // host must be a SettingAccessTrackingActivity here, or the cast throws
                // ClassCastException.
                SettingAccessTrackingActivity activity = (SettingAccessTrackingActivity) host;
                activity.onStorageAccessResult(false);
                return;
            }
            default: {
                StoragePermissionFragment fragment = (StoragePermissionFragment) host;
                try {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + fragment.context.getPackageName()));
                    fragment.startActivity(intent);
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
