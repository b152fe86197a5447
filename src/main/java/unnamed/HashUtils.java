package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public final class HashUtils {
    /** A stable key for a folder path. */
    public static String hashOf(String text) {
        return Integer.toHexString(text.hashCode());
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isNonEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    /** An empty table of strings; PreviewThemeActivity reads it and does not use it. */
    public static final String[] STRINGS = new String[0];
}
