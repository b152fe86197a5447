/*
 * Hands a batch of moved file paths to the platform media scanner in one call, and does nothing
 * when there is nothing to scan.
 */
package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.util.List;

/**
 * After files moved into or out of the vault, asks the media scanner to look at their old
 * places again, so gallery apps stop or start listing them.
 */
public final class MediaImporter {
    public static void importItems(Context context, List<String> paths) {
        if (context == null || paths == null || paths.isEmpty()) {
            return;
        }
        // With null MIME types the scanner infers each type, and with a null callback nothing is
        // reported back; the application context keeps the scan from holding the caller.
        MediaScannerConnection.scanFile(context.getApplicationContext(), paths.toArray(new String[0]), null, null);
    }
}
