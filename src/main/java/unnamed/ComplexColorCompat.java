/*
 * Holds what a colour resolves to: a shader, a colour state list, or a plain int colour. inflate
 * reads a ColorStateList resource through ResourcesCompat and wraps it with no shader, seeding
 * color with the list's default colour.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Shader;

import androidx.core.content.res.ResourcesCompat;

/**
 * A color given as a plain ARGB value, a color state list or a gradient shader.
 */
public final class ComplexColorCompat {
    public final Shader shader;
    public final ColorStateList colorStateList;
    /**
     * Not final, so the current int colour can be changed after construction.
     */
    public int color;

    public ComplexColorCompat(Shader shader, ColorStateList colorStateList, int color) {
        this.shader = shader;
        this.colorStateList = colorStateList;
        this.color = color;
    }

    /** Reads a color state list resource; null when there is none. */
    public static ComplexColorCompat inflate(Resources res, int resId, Resources.Theme theme) {
        ColorStateList colors = ResourcesCompat.getColorStateList(res, resId, theme);
        // With no list there is no colour source to wrap, so the caller gets null instead of an
        // instance.
        if (colors == null) {
            return null;
        }
        return new ComplexColorCompat(null, colors, colors.getDefaultColor());
    }
}
