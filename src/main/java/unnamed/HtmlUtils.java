package unnamed;

import android.text.Html;
import android.text.Spanned;

public final class HtmlUtils {

    /**
     * The legacy value is passed through as the Html.fromHtml flags argument.
     */
    public static Spanned fromHtml(int legacy, String html) {
        return Html.fromHtml(html, legacy);
    }
}
