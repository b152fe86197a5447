/*
 * Both folders are fixed names under the external storage root; hasData scans the vault tree, and
 * prepare readies the backup folder.
 */
package unnamed;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * Where the vault keeps its files and where it backs them up. The backup folder sits next to the
 * vault folder, so a copy survives when the vault folder is cleared.
 */
public final class BackupStorage {
    public static File vaultDir() {
        return new File(Environment.getExternalStorageDirectory(), ".vault");
    }

    public static File backupDir() {
        return new File(Environment.getExternalStorageDirectory(), ".vault_backup");
    }

    /** True when the vault folder holds files of its own (the .nomedia markers do not count). */
    public static boolean hasData() {
        return containsFiles(vaultDir());
    }

    /** Creates the backup folder, hidden from gallery apps. */
    public static void prepare() {
        File dir = backupDir();
        // An existing folder skips mkdirs; if creation fails nothing happens and no error is
        // raised. An IOException from the marker file is ignored.
        if (dir.isDirectory() || dir.mkdirs()) {
            try {
                new File(dir, ".nomedia").createNewFile();
            } catch (IOException ignored) {
            }
        }
    }

    static boolean containsFiles(File dir) {
        File[] files = dir.listFiles();
        // listFiles gives null for a missing folder or a read error, which counts as empty.
        if (files == null) {
            return false;
        }
        for (File file : files) {
            // A subfolder counts only if it holds a non-marker file at any depth: sub/.nomedia
            // alone gives false, sub/a.jpg gives true.
            if (file.isDirectory() ? containsFiles(file) : !file.getName().equals(".nomedia")) {
                return true;
            }
        }
        return false;
    }
}
