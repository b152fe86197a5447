/*
 * Holds a default layout direction of 0 and a helper that reads a locale's layout direction from
 * TextUtils.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

public final class TextLayoutCompat {
    public static final int DEFAULT_DIRECTION;

    public static final class DirectionApi17 {
        public static int getLayoutDirection(final Locale locale) {
            return TextUtils.getLayoutDirectionFromLocale(locale);
        }
    }

    static {
        DEFAULT_DIRECTION = 0;
        new Locale("", "");
    }
}
