/*
 * Receives the outcome of a font load: a reason code on failure, or the typeface and whether the
 * font resource was updated.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * Told when a font has loaded or failed to load.
 */
public abstract class FontLoadCallback {
    public abstract void onLoadFailed(int reason);

    public abstract void onLoaded(Typeface typeface, boolean fontResourceUpdated);
}
