package unnamed;

import java.io.File;
import java.util.List;

/** Moves a vault file back out to where it came from. */
public final class FileMover {
    /**
     * Moves sourcePath to targetPath, copying across volumes when a rename is not possible. On
     * success the target path is added to moved.
     */
    public static boolean moveFile(String targetPath, String sourcePath, List<String> moved) {
        if (targetPath == null || sourcePath == null) {
            return false;
        }
        File source = new File(sourcePath);
        File target = new File(targetPath);
        // isFile() is false both for a missing path and for a directory, so neither can be moved.
        if (!source.isFile()) {
            return false;
        }
        File parent = target.getParentFile();
        // The isDirectory() check comes first because mkdirs() returns false for a folder that
        // already exists, which would otherwise count as a failure.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        if (!source.renameTo(target)) {
            if (!FileHelper.copyFile(source, target)) {
                return false;
            }
            // The move counts as done once the copy has succeeded, whatever delete() returns.
            source.delete();
        }
        moved.add(targetPath);
        return true;
    }
}
