/*
 * Turns an HTML string into a styled Spanned through HtmlCompat with the given flags.
 */
package unnamed;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

public final class HtmlFormatter {
    public static Spanned fromHtml(String html, int flags) {
        return HtmlCompat.fromHtml(html, flags);
    }
}
