/*
 * Returns a new photo file named by the current time in milliseconds; two calls within the same
 * millisecond return the same file.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/** Intruder photos are kept in the app's private files, under "intruder". */
public final class IntruderFiles {
    public static File getOutputFile(Context context) {
        File dir = new File(context.getFilesDir(), "intruder");
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }
}
