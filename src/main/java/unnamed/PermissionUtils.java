/*
 * Static checks over a permission array. Each answers from the system's current state or from a
 * request's result array, and none keeps state between calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks shared by the camera and storage screens.
 */
public final class PermissionUtils {
    /**
     * An empty array returns true, since no permission is missing.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** True when the system would show a rationale for any of the permissions. */
    public static boolean shouldShowRationale(Context context, String[] permissions) {
        // The rationale query needs an Activity; any other context reports false.
        if (!(context instanceof Activity)) {
            return false;
        }
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                return true;
            }
        }
        return false;
    }

    /** True when a permission result grants every requested permission. */
    public static boolean allGranted(Context context, String[] permissions, int[] grantResults) {
        // Fewer results than permissions counts as not granted: two permissions with results
        // [GRANTED] return false, and an empty result, as after a cancelled request, is false too.
        if (grantResults == null || grantResults.length == 0 || grantResults.length < permissions.length) {
            return false;
        }
        // Every entry must be granted, including any past permissions.length.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }}
