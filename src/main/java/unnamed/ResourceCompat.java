/*
 * Reads a color through ContextCompat, which uses the theme-aware lookup on newer API levels.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Resource lookups through ContextCompat.
 */
public final class ResourceCompat {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
