/*
 * Groups three platform constants in one array: index 0 is the write permission, index 1 the read
 * permission and index 2 the mounted-state string.
 */
package unnamed;

import android.Manifest;
import android.os.Environment;

/** The storage names the file browser checks: the write and read permissions, and the mounted state. */
public final class StorageStrings {
    public static final String[] values = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Environment.MEDIA_MOUNTED};
}
