/*
 * Stores the tapped file on the activity before checking storage access, so the activity can still
 * open it when a permission result for code 2000 arrives.
 */
package unnamed;

import android.os.Build;
import android.os.Environment;

import com.mileza.applocker.activity.media.MediaSelectActivity;
import com.mileza.applocker.model.MileZa;

/** A tap on a vault file opens it once storage can be read; otherwise asks under code 2000. */
public final class MediaSelectVaultCallback extends ViewHolderListener<MileZa> {
    public final MediaSelectActivity activity;

    public MediaSelectVaultCallback(MediaSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, MileZa item) {
        activity.selectedMedia = item;
        // The SDK check runs first, so isExternalStorageManager, which exists only from API level
        // R, is never called on older versions.
        boolean allFiles = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager();
        if (allFiles || PermissionUtils.hasPermissions(activity, AppPermissions.REQUIRED)) {
            activity.openSelected();
        } else {
            activity.requestPermissionsCompat(2000, AppPermissions.REQUIRED);
        }
    }
}
