/*
 * Holds the state of a widget that arranges the widgets it references: the widget array and its
 * count, four paddings, the measured size and a callback flag. Subclasses measure through
 * onMeasure() with mode and size pairs.
 */
package unnamed;

/** A widget that lays out the widgets it references, measured like a view. */
public abstract class GroupWidget extends LayoutWidget {
    /**
     * The array starts with 4 slots. widgetCount is kept beside it.
     */
    public LayoutWidget[] widgets = new LayoutWidget[4];
    public int widgetCount;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public int measuredWidth;
    public int measuredHeight;
    public boolean needsCallback;

    /** Width mode and size, then height mode and size, as in View.MeasureSpec. */
    public abstract void onMeasure(int widthMode, int widthSize, int heightMode, int heightSize);
}
