/*
 * Immutable description of a media variant, built from an id, two formats and a size, and compared
 * by value.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.exoplayer2.Format;

import java.util.Objects;

public final class MediaVariant {
    public final String id;
    public final Format format;
    public final Format alternateFormat;

    /** At least one of width and height must be 0. */
    public final int width;

    public final int height;

    public MediaVariant(
            String id, Format format, Format alternateFormat, int width, int height) {
        // Throws IllegalArgumentException unless width or height is 0, so 1280×0 is accepted but
        // 1280×720 is rejected.
        com.google.android.exoplayer2.util.Assertions.checkArgument(width == 0 || height == 0);
        // An id that is null or empty is rejected here, before any field is assigned.
        if (TextUtils.isEmpty(id)) {
            throw new IllegalArgumentException();
        }

        this.id = id;
        // Both formats must be non-null; otherwise a NullPointerException is thrown.
        this.format = Objects.requireNonNull(format);
        this.alternateFormat = Objects.requireNonNull(alternateFormat);
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        MediaVariant variant = (MediaVariant) other;

        // All five fields must match; the formats are compared with their own equals.
        return width == variant.width
                && height == variant.height
                && id.equals(variant.id)
                && format.equals(variant.format)
                && alternateFormat.equals(variant.alternateFormat);
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, so objects that are equal always have the
        // same hash.
        int result = 17;
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + id.hashCode();
        result = 31 * result + format.hashCode();
        result = 31 * result + alternateFormat.hashCode();
        return result;
    }
}
