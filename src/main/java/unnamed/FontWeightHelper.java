/*
 * Returns a new typeface whose weight is shifted by the configuration's font weight adjustment, or
 * null when there is no adjustment to apply.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

/**
 * Applies the configuration's font weight adjustment to a typeface; returns null when there is
 * nothing to adjust.
 */
public final class FontWeightHelper {

    public static Typeface applyFontWeightAdjustment(Configuration configuration,
                                                     Typeface currentTypeface) {
        // Requires API level S or higher, a defined and non-zero adjustment, and a non-null
        // typeface; if any check fails, null is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && configuration.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED
                && configuration.fontWeightAdjustment != 0
                && currentTypeface != null) {
            // The weight is clamped to 1..1000 and italic style is kept: weight 400 with
            // adjustment 300 gives 700, and 900 with 300 gives 1200, clamped to 1000.
            return Typeface.create(currentTypeface,
                    androidx.core.math.MathUtils.clamp(
                            currentTypeface.getWeight()
                                    + configuration.fontWeightAdjustment,
                            1,
                            1000),
                    currentTypeface.isItalic());
        }
        return null;
    }
}
