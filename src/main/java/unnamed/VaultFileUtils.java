/*
 * Relocates a file into the vault tree, trying a rename first and falling back to a byte copy.
 */
package unnamed;


import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class VaultFileUtils {
    /**
     * Moves the file into the vault folder of its media type, in a sub-folder named like the folder
     * it came from (its album), which gallery apps skip, and returns its new path, or null when it
     * could not be moved.
     */
    public static String moveToVault(int type, String path) {
        File source = new File(path);
        File parent = source.getParentFile();
        // For /sdcard/DCIM/Camera/a.jpg the folder is the type's vault path plus Camera; a file
        // with no parent gets an empty sub-folder name.
        File dir = new File(MediaPaths.pathForType(type), parent == null ? "" : parent.getName());
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        try {
            new File(dir, ".nomedia").createNewFile();
        } catch (IOException ignored) {
        }
        // The current time in milliseconds prefixes the name, giving <millis>_a.jpg, so same-named
        // files from one album only collide within the same millisecond.
        File target = new File(dir, System.currentTimeMillis() + "_" + source.getName());
        if (source.renameTo(target)) {
            return target.getPath();
        }
        // Another volume: copy, then delete the original.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            in.transferTo(out);
        } catch (IOException e) {
            // A failed copy removes the partial target and leaves the original in place.
            target.delete();
            return null;
        }
        source.delete();
        return target.getPath();
    }
}
