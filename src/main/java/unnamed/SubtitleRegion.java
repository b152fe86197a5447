/*
 * Holds the placement values of one subtitle region as plain mutable fields, all zero until
 * assigned.
 */
package unnamed;

/**
 * Placement of a subtitle region.
 */
public final class SubtitleRegion {
    public float position;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float width;
    public float height;
    public int textSizeType;
    public float textSize;
    public int verticalType;
}
