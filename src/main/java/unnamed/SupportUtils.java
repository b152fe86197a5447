/*
 * Provides a presized string concatenation and a linear interpolation.
 */
package unnamed;

public final class SupportUtils {
    /**
     * capacity only presizes the builder; the text grows past it when needed, so a small value
     * never truncates.
     */
    public static String concatWithCapacity(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }

    /** base moved by fraction of the way from start to end. */
    public static float interpolate(float end, float start, float fraction, float base) {
        // Example: end 10, start 2, fraction 0.5 and base 100 give 100 + 0.5 × 8 = 104.
        return base + fraction * (end - start);
    }
}
