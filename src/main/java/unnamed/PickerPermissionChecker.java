/*
 * Combines the live permission state with the request marks stored by PermissionRequester to
 * decide whether asking again can still bring up the system dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Runtime permission checks of the media picker. */
public final class PickerPermissionChecker {
    /**
     * An empty array returns true.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** True when the system would explain at least one of the permissions. */
    public static boolean shouldShowRationale(Activity activity, String[] permissions) {
        // One permission that needs an explanation makes the whole set true.
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True while asking again can still bring up the system dialog: the set was never asked for,
     * or the system would explain it.
     */
    public static boolean needsRationale(Activity activity, String[] permissions) {
        // For example, a set never requested returns true, while a set that was requested and
        // later blocked, for which the system shows no rationale, returns false.
        return !PermissionRequester.wasRequested(activity, permissions) || shouldShowRationale(activity, permissions);
    }
}
