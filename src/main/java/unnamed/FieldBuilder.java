/*
 * The two-String concat returns a builder for further appends, while the int overload returns a
 * finished String. newBuilder appends its parts in order, so no parts give an empty builder.
 */
package unnamed;

/**
 * String building helpers.
 */
public final class FieldBuilder {
    public static StringBuilder concat(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static String concat(String text, int value) {
        return text + value;
    }

    public static StringBuilder newBuilder(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
