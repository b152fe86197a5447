/*
 * Concatenates two strings; a null argument appears as the text "null".
 */
package unnamed;

/**
 * Joins two strings.
 */
public final class TextJoiner {
    public static String join(String first, String second) {
        return first + second;
    }
}
