/*
 * Abstract holder of an indicator's colour list, null until assigned.
 */
package unnamed;

/** Appearance of a progress indicator: the colours its segments cycle through. */
public abstract class IndicatorSpec {
    public int[] colors;
}
