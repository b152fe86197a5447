/*
 * FrameLayout that paints its own background, a rounded rectangle in a fixed light colour.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame with a rounded light background, used for the bars and panels of the app's screens. */
public class ShapeBarLayout extends FrameLayout {
    public ShapeBarLayout(Context context) {
        // Delegates so that instances built in code and inflated instances get the same
        // background.
        this(context, null);
    }

    public ShapeBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(0xFFF5F5F5);
        // The 12 dp radius is turned into pixels, e.g. 36 px at density 3.
        shape.setCornerRadius(12 * context.getResources().getDisplayMetrics().density);
        // Set after the super constructor, so any background given in XML attributes is replaced
        // by this one.
        setBackground(shape);
    }
}
