/*
 * Holds the host, the owning layer and the rectangle shape it was created for; all three
 * references are final and set once.
 */
package unnamed;

/** Draws one RectangleShape in its layer. */
public final class RectangleDrawingContent implements DrawingContent {
    public final LottieHost host;
    public final RenderLayer layer;
    public final RectangleShape shape;

    public RectangleDrawingContent(LottieHost host, RenderLayer layer, RectangleShape shape) {
        this.host = host;
        this.layer = layer;
        this.shape = shape;
    }
}
