/*
 * Helpers that start a StringBuilder, join strings and pick a random index.
 */
package unnamed;

import java.util.Random;

public final class LogBuilder {
    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }

    /** One of count variants, chosen at random. */
    public static int pickVariant(int count) {
        // Returns a value from 0 to count-1; nextInt throws IllegalArgumentException unless count
        // is positive.
        return new Random().nextInt(count);
    }
}
