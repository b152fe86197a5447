/*
 * Picks the number of grid columns from the configuration alone.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/** Grid columns of the picker: 3 in portrait, 5 in landscape, one more on tablets. */
public final class ColumnCalculator {
    public static int computeColumnCount(Context context, Configuration configuration) {
        int count = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ? 5 : 3;
        // For example, landscape with smallestScreenWidthDp 720 gives 5 + 1 = 6, and portrait at
        // 360 gives 3.
        if (configuration.smallestScreenWidthDp >= 600) {
            count++;
        }
        return count;
    }
}
