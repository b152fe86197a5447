/*
 * A dialog button handler that opens the system app-details settings page for this app's own
 * package. If that launch fails, it does nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.mediapicker.activity.MediaPickerActivity;

public final class OpenAppSettingsListener implements DialogInterface.OnClickListener {

    public final MediaPickerActivity activity;

    public OpenAppSettingsListener(MediaPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            Intent intent = new Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName())
            );
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Throwable ignored) {

        }
    }
}
