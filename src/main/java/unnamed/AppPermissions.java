/*
 * Picks the storage permission set once, when the class loads, from the running SDK level.
 */
package unnamed;

import android.Manifest;
import android.os.Build;

/**
 * The runtime permissions the vault screens ask for before they touch shared storage: those of the
 * manifest that the running Android version can grant (media reads from 13, the read alone from 11).
 */
public final class AppPermissions {
    /**
     * TIRAMISU is API 33 and R is API 30. Releases below R also request WRITE_EXTERNAL_STORAGE.
     */
    public static final String[] STORAGE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO}
            : Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The same array object as STORAGE, so changing an element of one changes the other.
     */
    public static final String[] REQUIRED = STORAGE;
}
