/*
 * Null checks that throw NullPointerException with a message naming the parameter or the
 * expression; a non-null value passes, and nothing is returned.
 */
package unnamed;

public final class Checks {
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
