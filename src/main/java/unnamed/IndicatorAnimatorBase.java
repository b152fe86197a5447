/*
 * Per-segment storage for indicator animators, sized once at construction, plus the drawable being
 * animated.
 */
package unnamed;

/** Base of the progress indicator animators: segment end fractions and colours of a drawable. */
public abstract class IndicatorAnimatorBase {
    public IndicatorDrawable drawable;
    // Two fractions (start, end) per segment.
    public final float[] fractions;
    public final int[] colors;

    public IndicatorAnimatorBase(int segmentCount) {
        // A segment count of 3 gives 6 fractions and 3 colours.
        this.fractions = new float[segmentCount * 2];
        this.colors = new int[segmentCount];
    }
}
