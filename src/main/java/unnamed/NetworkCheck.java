/*
 * Answers whether the device has a connected active network. It returns false for a null context,
 * a missing ConnectivityManager or any thrown error.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkCheck {

    public static boolean isConnected(Context context) {
        if (context == null) {
            return false;
        }
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
            // With no active network, info is null, so the result is false.
            return info != null && info.isConnected();
        } catch (Throwable t) {
            return false;
        }
    }
}
