/*
 * Wraps ActivityCompat.requestPermissions so that every request first leaves a preference mark,
 * which lets wasRequested tell later whether a given permission set was ever asked for. request is
 * only an alias.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

import androidx.core.app.ActivityCompat;

/**
 * Asks for runtime permissions and remembers that it did, in the default preferences:
 * firstRequestPermission for any request, and one key per permission set.
 */
public final class PermissionRequester {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Written before the system dialog opens, and apply() saves asynchronously, so the mark
        // exists even if the user never answers.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean("firstRequestPermission", true)
                .putInt(key(permissions), 1)
                .apply();
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void request(Activity activity, String[] permissions, int requestCode) {
        requestPermissions(activity, permissions, requestCode);
    }

    public static boolean wasRequested(Context context, String[] permissions) {
        // Only whether the key exists counts; the stored value 1 is never read here.
        return PreferenceManager.getDefaultSharedPreferences(context).contains(key(permissions));
    }

    /** The same key the picker writes after a camera request. */
    static String key(String[] permissions) {
        // The "p" prefix and plain joining make order matter: {A, B} and {B, A} hash to different
        // keys, and an empty array hashes just "p".
        StringBuilder joined = new StringBuilder("p");
        for (String permission : permissions) {
            joined.append(permission);
        }
        return HashUtils.hash(joined.toString());
    }
}
