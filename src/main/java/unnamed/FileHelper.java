/*
 * Copies files between the vault folder and its backup folder. backup walks the source tree with
 * copyTree, which creates missing folders and copies only files the target lacks, so a backup copy
 * is never overwritten even if the source changed. verify goes the other way, restoring single
 * missing vault files from the folders BackupStorage gives. copyFile does the copying on both
 * paths.
 */
package unnamed;

import com.mileza.applocker.model.MileZa;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/** Keeps the backup folder in step with the vault folder. */
public final class FileHelper {
    /**
     * Copies every file under sourcePath that the target does not have yet, keeping the relative
     * paths. Nothing happens while there is no backup folder to copy to.
     */
    public static void backup(String targetPath, String sourcePath) {
        File target = new File(targetPath);
        if (target.isDirectory()) {
            copyTree(new File(sourcePath), target);
        }
    }

    /** Brings back from the backup any vault file that has gone missing. */
    public static void verify(List<MileZa> items) {
        File vault = BackupStorage.vaultDir();
        File backup = BackupStorage.backupDir();
        for (MileZa item : items) {
            // Items with no path, or whose file still exists, need nothing.
            if (item.newPath == null || new File(item.newPath).exists()) {
                continue;
            }
            String vaultPath = vault.getPath();
            // Only files under the vault folder have a mirrored location. For example, vault /v
            // and newPath /v/a/b.jpg give the relative part /a/b.jpg, which is looked up as
            // backup/a/b.jpg.
            if (!item.newPath.startsWith(vaultPath)) {
                continue;
            }
            File copy = new File(backup, item.newPath.substring(vaultPath.length()));
            if (copy.isFile()) {
                copyFile(copy, new File(item.newPath));
            }
        }
    }

    static void copyTree(File source, File target) {
        File[] files = source.listFiles();
        // listFiles gives null for a path that is not a folder or that cannot be read, and then
        // that branch is skipped.
        if (files == null) {
            return;
        }
        for (File file : files) {
            File copy = new File(target, file.getName());
            if (file.isDirectory()) {
                // A folder that exists neither as a folder nor after mkdirs is skipped together
                // with all its contents.
                if (copy.isDirectory() || copy.mkdirs()) {
                    copyTree(file, copy);
                }
            } else if (!copy.exists()) {
                copyFile(file, copy);
            }
        }
    }

    static boolean copyFile(File source, File target) {
        File parent = target.getParentFile();
        // Returns false without copying when the parent folder is missing and cannot be made.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            in.transferTo(out);
            return true;
        } catch (IOException e) {
            // A partly written target is deleted so a later run sees it as missing and copies it
            // again, instead of keeping a truncated file.
            target.delete();
            return false;
        }
    }
}
