package unnamed;

/**
 * Centers its single referenced widget within its own bounds.
 */
public final class CenteredConstraintLayout extends GroupWidget {
    @Override
    public final void addToSolver(SolverSystem solver, boolean z) {
        super.addToSolver(solver, z);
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
    public final void onMeasure(int i, int i2, int i3, int i4) {
        // Preferred size is padding plus the first child's size, raised to the minimum. For
        // example, padding 8+8 with a 100-wide child gives 116.
        int width = this.paddingLeft + this.paddingRight + 0;
        int height = this.paddingTop + this.paddingBottom + 0;
        if (this.widgetCount > 0) {
            width += this.widgets[0].getWidth();
            height += this.widgets[0].getHeight();
        }
        int max = Math.max(this.minWidth, width);
        int max2 = Math.max(this.minHeight, height);
        if (i != 1073741824) {
            if (i == Integer.MIN_VALUE) {
                i2 = Math.min(max, i2);
            } else if (i == 0) {
                i2 = max;
            } else {
                // An unrecognised mode measures as 0.
                i2 = 0;
            }
        }
        if (i3 != 1073741824) {
            if (i3 == Integer.MIN_VALUE) {
                i4 = Math.min(max2, i4);
            } else if (i3 == 0) {
                i4 = max2;
            } else {
                i4 = 0;
            }
        }
        this.measuredWidth = i2;
        this.measuredHeight = i4;
        setWidth(i2);
        setHeight(i4);
        // A callback is requested only when a child exists.
        this.needsCallback = this.widgetCount > 0;
    }
}
