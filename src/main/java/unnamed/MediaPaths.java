/*
 * Builds the path as the vault directory's child named by the type number; type 2, for example,
 * gives the child named "2".
 */
package unnamed;

import java.io.File;

/** The vault folder of one media type (0 sound, 1 video, 2 image), as VaultFileUtils fills it. */
public final class MediaPaths {
    public static String pathForType(int type) {
        return new File(BackupStorage.vaultDir(), String.valueOf(type)).getPath();
    }
}
