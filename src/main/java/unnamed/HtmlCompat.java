/*
 * Static helpers that convert between Spanned text and HTML strings, forwarding to
 * android.text.Html or HtmlUtils with the caller's flags.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;

public final class HtmlCompat {

    public static String toHtml(Spanned text, int options) {
        return Html.toHtml(text, options);
    }

    public static Spanned fromHtml(String htmlString, int flags) {
        // HtmlUtils takes flags first, so the arguments are swapped here.
        return HtmlUtils.fromHtml(flags,htmlString);
    }

    public static Spanned fromHtmlWithHandlers(String htmlString, int flag, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        return Html.fromHtml(htmlString, flag,imageGetter,tagHandler);
    }
}
