/*
 * Handles the dialog's positive button by opening the all-files access settings, either plainly or
 * waiting for a result.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.mileza.applocker.activity.PermissionActivity;

/**
 * OK of the all-files access dialog: opens the system page that grants it to this app. Kind 1
 * waits for the result (request 1004), which then reaches onStorageAccessResult.
 */
public final class AllFilesAccessClickListener implements DialogInterface.OnClickListener {
    public final PermissionActivity activity;
    public final int kind;

    public AllFilesAccessClickListener(PermissionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The package: URI makes settings open this app's own switch rather than the list of apps.
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        try {
            switch (kind) {
                case 1:
                    activity.startActivityForResult(intent, PermissionActivity.ALL_FILES_ACCESS_REQUEST_CODE);
                    return;
                // Any other kind starts the page without waiting for a result.
                default:
                    activity.startActivity(intent);
            }
        } catch (Throwable e) {
            // If the per-app page cannot be started, the general list opens instead, always for a
            // result with the same request code. A failure there is dropped too, so the click
            // never crashes.
            try {
                activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION), PermissionActivity.ALL_FILES_ACCESS_REQUEST_CODE);
            } catch (Throwable ignored) {
            }
        }
    }
}
