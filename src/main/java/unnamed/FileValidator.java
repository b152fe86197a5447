/*
 * Tells whether a file may go into the vault: non-null and a regular file.
 */
package unnamed;

import java.io.File;

public final class FileValidator {
    /** A file can go into the vault when it exists and is a regular file. */
    public static boolean isValid(File file) {
        return file != null && file.isFile();
    }
}
