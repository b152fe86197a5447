/*
 * Abstract drawable base for progress indicators; subclasses implement Drawable's drawing methods.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/** Drawable of a progress indicator; theme is the alpha its colours are composited with. */
public abstract class IndicatorDrawable extends Drawable {
    public int theme;
}
