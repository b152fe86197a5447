/*
 * Holds the pressed-state set for state-list lookups and a factory type that builds a background
 * drawable from a corner radius and a context.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Ripple helpers for views that draw their own pressed state. */
public final class RippleUtils {
    public static final int[] PRESSED_STATES = {android.R.attr.state_pressed};

    /** Makes the background drawable for a view of the given corner radius. */
    public interface RippleFactory {
        Drawable createBackground(int radius, Context context);
    }
}
