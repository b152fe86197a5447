/*
 * Float wrappers over Material's ColorUtils, plus an sRGB-to-XYZ matrix; linearized narrows a
 * double result to float.
 */
package unnamed;

import com.google.android.material.color.utilities.ColorUtils;

/** sRGB and CIE helpers for L* work. */
public final class ColorMath {
    /**
     * Each row, applied to linear R, G and B, gives one of X, Y and Z in turn, and the middle row
     * yields luminance Y.
     */
    public static final float[][] SRGB_TO_XYZ = {
            {0.41233895F, 0.35762064F, 0.18051042F},
            {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.95034478F}};

    /** An 8-bit sRGB channel as linear light, 0..100. */
    public static float linearized(int rgbComponent) {
        return (float) ColorUtils.linearized(rgbComponent);
    }

    /** The opaque gray of the given L*. */
    public static int colorFromLstar(float lStar) {
        return ColorUtils.argbFromLstar(lStar);
    }
}
