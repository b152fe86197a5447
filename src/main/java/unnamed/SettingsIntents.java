/*
 * On API 23 and later, opens the overlay-permission settings page for this app's package; older
 * versions get the general application settings screen.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public final class SettingsIntents {
    public static Intent getOverlayPermissionIntent() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:com.lockapps.fingerprint.hidevideo.hidephoto.applocker"))
                : new Intent(Settings.ACTION_APPLICATION_SETTINGS);
    }
}
