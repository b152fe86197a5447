/*
 * Two static helpers: checkNotNull returns its argument so it can be used inline, and
 * isMediaStoreUri tests only the scheme and the authority.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Argument checks and media store Uri tests.
 */
public final class MediaUriUtil {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return reference;
    }

    /** True for content://media/... Uris. */
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null
                && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                && "media".equals(uri.getAuthority());
    }
}
