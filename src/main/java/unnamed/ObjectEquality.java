/*
 * Forwards equality checks to EmptyArrays.areEqual unchanged.
 */
package unnamed;

/** Null-safe equality. */
public final class ObjectEquality {
    public static boolean areEqual(Object first, Object second) {
        return EmptyArrays.areEqual(first, second);
    }
}
