/*
 * Immutable description of a shape fill: a name, an enabled flag, a path fill type, animatable
 * color and opacity, and anti-aliasing. createContent turns it into a ShapeContentImpl bound to
 * the given drawable and layer.
 */
package unnamed;

import android.graphics.Path;

public final class ShapeFill implements ShapeContent {

    public final boolean antiAlias;
    public final AnimatableProperty colorAnimation;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final String name;
    public final AnimatableProperty opacityAnimation;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, AnimatableProperty colorAnimation, AnimatableProperty opacityAnimation, boolean antiAlias) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.colorAnimation = colorAnimation;
        this.opacityAnimation = opacityAnimation;
        this.antiAlias = antiAlias;
    }

    @Override
    public final ContentElement createContent(ShapeDrawableHost drawable, ShapeComposition composition, ShapeLayer layer) {
        // The composition argument is not passed on; the content receives only the drawable, the
        // layer and this fill.
        return new ShapeContentImpl(drawable, layer, this);
    }

    @Override
    public final String toString() {
        return "ShapeFill{color=, fillEnabled=" + this.fillEnabled + '}';
    }
}
