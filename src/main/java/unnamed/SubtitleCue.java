/*
 * Models a subtitle cue as a snapshot of a mutable Builder: callers set the Builder's public
 * fields and call build, and the private constructor copies every field across.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * One subtitle cue: text or a bitmap, and where it is placed.
 */
public final class SubtitleCue {
    public final CharSequence text;
    public final Bitmap bitmap;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final float size;
    public final float bitmapHeight;
    public final float textSize;
    public final int textSizeType;
    public final int verticalType;

    /**
     * Primitives are copied by value, and text and bitmap by reference. Changing the Builder after
     * build leaves this cue's numbers alone, but the same text and Bitmap objects stay shared.
     */
    private SubtitleCue(Builder builder) {
        text = builder.text;
        bitmap = builder.bitmap;
        line = builder.line;
        lineType = builder.lineType;
        lineAnchor = builder.lineAnchor;
        position = builder.position;
        positionAnchor = builder.positionAnchor;
        size = builder.size;
        bitmapHeight = builder.bitmapHeight;
        textSize = builder.textSize;
        textSizeType = builder.textSizeType;
        verticalType = builder.verticalType;
    }

    public static final class Builder {
        public CharSequence text;
        public Bitmap bitmap;
        public float line;
        public int lineType;
        public int lineAnchor;
        public float position;
        public int positionAnchor;
        public float size;
        public float bitmapHeight;
        public float textSize;
        public int textSizeType;
        public int verticalType;

        /**
         * A Builder can be reused: each build takes the field values as they stand at that moment,
         * and an unset field keeps its Java default of 0 or null.
         */
        public SubtitleCue build() {
            return new SubtitleCue(this);
        }
    }
}
