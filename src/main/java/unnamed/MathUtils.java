/*
 * Float modulus helper.
 */
package unnamed;

public final class MathUtils {
    /** The remainder of a / b with the sign of b, as Math.floorMod for floats. */
    public static float floorMod(float a, float b) {
        // Example: a = -1 and b = 3 give -1 - 3 * floor(-0.333), which is -1 + 3 = 2.
        return (float) (a - b * Math.floor(a / b));
    }
}
