/*
 * A Runnable that saves a Bitmap to app-private storage and then posts the next step to the
 * activity's UI thread; the write runs on whatever thread calls run().
 */
package unnamed;

import android.graphics.Bitmap;

import com.mileza.applocker.activity.theme.custom_theme.CustomPatternActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes the snapshot of a new theme as a PNG under files/themes, then hands the file to
 * PatternThemeHandler on the main thread. A failed write saves nothing.
 */
public final class PatternBitmapTask implements Runnable {
    public final CustomPatternActivity activity;
    public final Bitmap bitmap;

    public PatternBitmapTask(CustomPatternActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        File folder = new File(activity.getFilesDir(), "themes");
        // A millisecond timestamp keeps the names apart, so earlier themes are not overwritten.
        File file = new File(folder, "theme_" + System.currentTimeMillis() + ".png");
        try {
            folder.mkdirs();
            // try-with-resources closes the stream before the path is passed on, so the PNG is
            // complete by the time it is read.
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Throwable e) {
            // An exception from opening or writing the file returns here, so PatternThemeHandler
            // is never posted.
            return;
        }
        activity.runOnUiThread(new PatternThemeHandler(activity, file.getAbsolutePath()));
    }
}
