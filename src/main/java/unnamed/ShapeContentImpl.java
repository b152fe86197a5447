/*
 * Only stores the drawable host, layer and fill it was built with; all three fields are final and
 * never reassigned.
 */
package unnamed;

/** Draws one ShapeFill in its layer. */
public final class ShapeContentImpl implements ContentElement {
    public final ShapeDrawableHost drawable;
    public final ShapeLayer layer;
    public final ShapeFill fill;

    public ShapeContentImpl(ShapeDrawableHost drawable, ShapeLayer layer, ShapeFill fill) {
        this.drawable = drawable;
        this.layer = layer;
        this.fill = fill;
    }
}
