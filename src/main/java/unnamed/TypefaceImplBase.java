/*
 * Default font loading for every variant: it takes only the entry's first resource ID, loads it
 * through ResourcesCompat.getFont and derives the styled typeface from it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Loads the family's first font file and applies the style; null if there is none. */
public class TypefaceImplBase extends TypefaceImpl {
    @Override
    public Typeface createFromFamilies(Context context, FontResources.FilesEntry entry, Resources resources, int style) {
        // An empty entry and a failed load both yield null.
        if (entry.fontResIds.length == 0) {
            return null;
        }
        Typeface typeface = ResourcesCompat.getFont(context, entry.fontResIds[0]);
        return typeface == null ? null : Typeface.create(typeface, style);
    }
}
