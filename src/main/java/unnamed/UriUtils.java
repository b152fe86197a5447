/*
 * Any other scheme, a null URI, a missing column, an empty cursor or any failure in the query
 * yields null instead of an exception.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** Turns a picked URI into a file path: file URIs directly, content URIs through their _data column. */
public final class UriUtils {
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equals(uri.getScheme())) {
            // Try-with-resources closes the cursor even on the early return and skips a null
            // cursor.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex("_data");
                    if (index > -1) {
                        return cursor.getString(index);
                    }
                }
            } catch (Throwable ignored) {
            }
        }
        return null;
    }
}
