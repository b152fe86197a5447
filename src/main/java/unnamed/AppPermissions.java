package unnamed;

import android.os.Build;

/**
 * The runtime permissions the vault screens ask for before they touch shared storage: those of the
 * manifest that the running Android version can grant (media reads from 13, the read alone from 11).
 */
public final class AppPermissions {
    public static final String[] STORAGE = Build.VERSION.SDK_INT >= 33
            ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"}
            : Build.VERSION.SDK_INT >= 30 ? new String[]{"android.permission.READ_EXTERNAL_STORAGE"}
            : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final String[] REQUIRED = STORAGE;
}
