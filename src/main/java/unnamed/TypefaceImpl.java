/*
 * Strategy base whose single method turns a font family entry into a Typeface with the requested
 * style; the subclasses override it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

/** Builds typefaces from font family resources; one variant per SDK range. */
public abstract class TypefaceImpl {
    public abstract Typeface createFromFamilies(Context context, FontResources.FilesEntry entry, Resources resources, int style);
}
