/*
 * Factory interface that turns a parsed shape into its ContentElement, given the drawable,
 * composition and layer.
 */
package unnamed;

/** A shape read from an animation file that makes the content drawing it. */
public interface ShapeContent {
    ContentElement createContent(ShapeDrawableHost drawable, ShapeComposition composition, ShapeLayer layer);
}
