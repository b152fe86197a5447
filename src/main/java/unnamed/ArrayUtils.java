/*
 * joinToString puts ", " between elements, so {"a", "b", "c"} gives "a, b, c".
 */
package unnamed;

public final class ArrayUtils {
    public static String joinToString(String[] values) {
        return String.join(", ", values);
    }
}
