/*
 * Example: lerp(10, 2, 0.25, 2) = 8 * 0.25 + 2 = 4.
 */
package unnamed;

public final class LerpHelper {
    /** (a - b) * fraction + base; lerp(end, start, f, start) goes from start at 0 to end at 1. */
    public static float lerp(float a, float b, float fraction, float base) {
        return (a - b) * fraction + base;
    }
}
