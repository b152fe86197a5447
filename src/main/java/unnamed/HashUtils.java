/*
 * Provides small string helpers: hex keys from String.hashCode, null-safe equality and emptiness
 * checks, a pass-through text method, and a byte-size formatter.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public final class HashUtils {
    /** A stable key for a folder path. */
    public static String hashOf(String text) {
        // String.hashCode is fixed by the language, so the key stays the same across runs. "abc"
        // hashes to 96354 and gives "17862". A negative hash gives eight hex digits, and different
        // texts can share a key.
        return Integer.toHexString(text.hashCode());
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isNonEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isBlank(String text) {
        // Unlike isEmpty, text made only of whitespace also counts as blank.
        return text == null || text.trim().isEmpty();
    }

    /** The promotion's text as it is given: no decoder is written for the project's hidden text. */
    public static String decode(String text) {
        return text;
    }

    /** Human-readable size of a byte count, e.g. 1536 gives "1.5 KB". */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        // It divides by 1024 until the value drops below 1024, stopping at TB. For 1536 this gives
        // 1.5 with unit 0, "1.5 KB". For 1048576 it gives "1.0 MB". Larger sizes stay in TB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal point a dot whatever the device locale.
        return String.format(java.util.Locale.US, "%.1f %s", value, units[unit]);
    }

    /** A stable preference key for a text. */
    public static String hash(String text) {
        // It gives the same result as hashOf.
        return hashOf(text);
    }

    /** An empty table of strings; PreviewThemeActivity reads it and does not use it. */
    public static final String[] STRINGS = new String[0];
}
