/*
 * Which path runs is fixed when the listener is built, through showRationale; the dialog and the
 * button index passed to onClick are not used.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.mileza.applocker.activity.settings.SettingAccessTrackingActivity;

/**
 * OK of the camera-permission dialog: asks again when a rationale may be shown (request 2000),
 * otherwise opens the app's settings page.
 */
public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final SettingAccessTrackingActivity activity;
    /**
     * Chooses the branch in onClick: true repeats the in-app permission request, false sends the
     * user to the system page for this app.
     */
    public final boolean showRationale;

    public PositiveClickListener(SettingAccessTrackingActivity activity, boolean showRationale) {
        this.activity = activity;
        this.showRationale = showRationale;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (showRationale) {
            activity.requestPermissionsCompat(2000, SettingAccessTrackingActivity.CAMERA_PERMISSIONS);
            return;
        }
        // The settings screen is addressed by a package: URI built from the running app's package
        // name; any failure to start it, such as no matching activity, is swallowed.
        try {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName())));
        } catch (Throwable ignored) {
        }
    }
}
