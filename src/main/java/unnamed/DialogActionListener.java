/*
 * Sends the user to the system settings page for all-files access when the dialog's OK button is
 * pressed. kind is stored, but every value takes the same path. The first attempt opens the page
 * for this package, named by a package: URI. If starting that activity throws, the general
 * all-files access list is opened instead.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * OK of the all-files access dialog (kind 2): opens the system page that grants it to this app.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final StoragePermissionFragment fragment;
    public final int kind;

    public DialogActionListener(StoragePermissionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            default:
                try {
                    fragment.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                            Uri.parse("package:" + fragment.context.getPackageName())));
                } catch (Throwable e) {
                    // Fallback for when the per-package page cannot be started; a failure here is
                    // swallowed too, so the click never throws.
                    try {
                        fragment.startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
                    } catch (Throwable ignored) {
                    }
                }
        }
    }
}
