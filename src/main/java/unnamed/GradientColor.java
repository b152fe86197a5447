/*
 * Holds gradient stops as two arrays read in parallel, so colors[i] belongs at positions[i].
 * Nothing here checks that the lengths match.
 */
package unnamed;

/** Gradient stops: positions[i] is where colors[i] sits. */
public final class GradientColor {
    public final float[] positions;
    public final int[] colors;

    public GradientColor(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }
}
