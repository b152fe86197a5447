/*
 * Pins the first child widget to all four edges of this group with zero margins and half biases so
 * it sits centered. The group's own size comes from that child's current size plus padding.
 * addToSolver sets up the constraints; onMeasure computes the size.
 */
package unnamed;

/**
 * Centers its single referenced widget within its own bounds.
 */
public final class CenteredConstraintLayout extends GroupWidget {
    @Override
    public final void addToSolver(SolverSystem solver, boolean optimize) {
        // The superclass runs first, and the child is rewired afterwards, so its reset and new
        // connections are the ones that take effect. Only widgets[0] is handled; any further
        // widgets keep their constraints.
        super.addToSolver(solver, optimize);
        if (this.widgetCount > 0) {
            LayoutWidget widget = this.widgets[0];
            widget.resetConstraints();
            widget.verticalBias = 0.5f;
            widget.horizontalBias = 0.5f;
            widget.connect(WidgetAnchor.Side.LEFT, this, WidgetAnchor.Side.LEFT, 0);
            widget.connect(WidgetAnchor.Side.RIGHT, this, WidgetAnchor.Side.RIGHT, 0);
            widget.connect(WidgetAnchor.Side.TOP, this, WidgetAnchor.Side.TOP, 0);
            widget.connect(WidgetAnchor.Side.BOTTOM, this, WidgetAnchor.Side.BOTTOM, 0);
        }
    }

    // Modes follow View.MeasureSpec: 1073741824 is EXACTLY, Integer.MIN_VALUE is AT_MOST, 0 is UNSPECIFIED
    @Override
    public final void onMeasure(int widthMode, int widthSize, int heightMode, int heightSize) {
        // Preferred size is padding plus the child's size, raised to the minimum. With padding
        // 8+8, child width 100 and minWidth 50, that is 116. AT_MOST 80 then yields 80,
        // UNSPECIFIED yields 116, EXACTLY keeps the given size, and any other mode gives 0.
        int width = this.paddingLeft + this.paddingRight + 0;
        int height = this.paddingTop + this.paddingBottom + 0;
        if (this.widgetCount > 0) {
            width += this.widgets[0].getWidth();
            height += this.widgets[0].getHeight();
        }
        int preferredWidth = Math.max(this.minWidth, width);
        int preferredHeight = Math.max(this.minHeight, height);
        if (widthMode != 1073741824) {
            if (widthMode == Integer.MIN_VALUE) {
                widthSize = Math.min(preferredWidth, widthSize);
            } else if (widthMode == 0) {
                widthSize = preferredWidth;
            } else {
                widthSize = 0;
            }
        }
        if (heightMode != 1073741824) {
            if (heightMode == Integer.MIN_VALUE) {
                heightSize = Math.min(preferredHeight, heightSize);
            } else if (heightMode == 0) {
                heightSize = preferredHeight;
            } else {
                heightSize = 0;
            }
        }
        this.measuredWidth = widthSize;
        this.measuredHeight = heightSize;
        setWidth(widthSize);
        setHeight(heightSize);
        this.needsCallback = this.widgetCount > 0;
    }
}
