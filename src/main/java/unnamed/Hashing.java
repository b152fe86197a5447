/*
 * Computes (base + text.hashCode()) * multiplier in int arithmetic, wrapping on overflow.
 */
package unnamed;

public final class Hashing {
    /** (base + text's hash) * multiplier. */
    public static int combine(String text, int base, int multiplier) {
        return (base + text.hashCode()) * multiplier;
    }
}
