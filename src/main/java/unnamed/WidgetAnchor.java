/*
 * Immutable: target, side and margin are fixed at construction, and Side lists the four edges a
 * target offers.
 */
package unnamed;

/** A connection from one side of a widget to a side of a target widget, with a margin. */
public final class WidgetAnchor {
    public enum Side { LEFT, TOP, RIGHT, BOTTOM }

    public final LayoutWidget target;
    public final Side targetSide;
    public final int margin;

    public WidgetAnchor(LayoutWidget target, Side targetSide, int margin) {
        this.target = target;
        this.targetSide = targetSide;
        this.margin = margin;
    }
}
