/*
 * Holds small string helpers: concat appends several parts to a caller's builder, and startsWith
 * tests a prefix.
 */
package unnamed;

public final class StringUtils {
    /** Appends the parts to builder and returns the whole text. */
    public static String concat(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Returns false instead of throwing when either argument is null; an empty prefix matches any
     * non-null text.
     */
    public static boolean startsWith(String text, String prefix) {
        return text != null && prefix != null && text.startsWith(prefix);
    }
}
