/*
 * Dialog button listener whose branch is fixed at construction by showRationale. True asks for the
 * storage permissions again through the activity; false opens the system settings page for this
 * app, built from its package name.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.mileza.applocker.activity.PermissionActivity;

/**
 * OK of the storage-permission dialog: asks again (request 1003) when a rationale may be shown,
 * otherwise opens the app's settings page.
 */
public final class StoragePermissionClickListener implements DialogInterface.OnClickListener {
    public final PermissionActivity activity;
    public final boolean showRationale;

    public StoragePermissionClickListener(PermissionActivity activity, boolean showRationale) {
        this.activity = activity;
        this.showRationale = showRationale;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (showRationale) {
            activity.requestPermissionsCompat(PermissionActivity.STORAGE_PERMISSION_REQUEST_CODE, PermissionActivity.STORAGE_PERMISSIONS);
            return;
        }
        try {
            // If the settings screen cannot start, for example because no activity handles the
            // intent, the error is swallowed and the click does nothing more.
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName())));
        } catch (Throwable ignored) {
        }
    }
}
