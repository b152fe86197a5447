/*
 * Stores a widget's size, minimum size, biases and four side anchors for the layout solver.
 */
package unnamed;

import java.util.Arrays;

/** A widget of the constraint layout solver: size, bias and one anchor per side. */
public class LayoutWidget {
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;
    public int minWidth;
    public int minHeight;
    private int width;
    private int height;
    // Indexed by WidgetAnchor.Side ordinal; null where the side is not connected.
    public final WidgetAnchor[] anchors = new WidgetAnchor[4];

    public void addToSolver(SolverSystem solver, boolean optimize) {
        // A plain widget adds no equations beyond those of its anchors.
    }

    public void resetConstraints() {
        Arrays.fill(anchors, null);
    }

    public void connect(WidgetAnchor.Side side, LayoutWidget target, WidgetAnchor.Side targetSide, int margin) {
        // Replaces any earlier anchor on that side; a side connected twice keeps only the last
        // target and margin.
        anchors[side.ordinal()] = new WidgetAnchor(target, targetSide, margin);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        // No check against minWidth here; the setters store any value, negatives included.
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
