package unnamed;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class VaultFileUtils {
    /**
     * Moves the file into the vault folder of its media type, which gallery apps skip, and returns
     * its new path, or null when it could not be moved.
     */
    public static String moveToVault(int type, String path) {
        File source = new File(path);
        File dir = new File(Environment.getExternalStorageDirectory(), ".vault/" + type);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        try {
            new File(dir, ".nomedia").createNewFile();
        } catch (IOException ignored) {
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + source.getName());
        if (source.renameTo(target)) {
            return target.getPath();
        }
        // Another volume: copy, then delete the original.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            in.transferTo(out);
        } catch (IOException e) {
            target.delete();
            return null;
        }
        source.delete();
        return target.getPath();
    }
}
