/*
 * Prepares the backup folder first, then passes the backup path before the source path.
 */
package unnamed;

/** Copies the whole vault folder into the backup folder. */
public final class BackupWriter {
    public static void backup(String sourcePath) {
        BackupStorage.prepare();
        FileHelper.backup(BackupStorage.backupDir().getPath(), sourcePath);
    }
}
