package unnamed;

import android.text.Html;
import android.text.Spanned;

public final class HtmlUtils {

    /**
     * The flags are passed through as the Html.fromHtml flags argument.
     */
    public static Spanned fromHtml(int flags, String html) {
        return Html.fromHtml(html, flags);
    }
}
