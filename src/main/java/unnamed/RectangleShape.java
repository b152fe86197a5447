/*
 * Immutable description of a named rectangle with animatable position, size and corner radius and
 * a hidden flag. createContent turns it into a RectangleDrawingContent tied to the given host and
 * layer, passing itself as the source. toString prints only the position and size.
 */
package unnamed;

import android.graphics.PointF;

public final class RectangleShape implements ShapeModel {
   public final boolean hidden;
   public final String name;
   public final AnimatablePoint<PointF, PointF> position;
   public final AnimatableFloat cornerRadius;
   public final AnimatablePoint<PointF, PointF> size;

   public RectangleShape(String name, AnimatablePoint position, AnimatableSize size, AnimatableFloat cornerRadius, boolean hidden) {
      this.name = name;
      this.position = position;
      this.size = size;
      this.cornerRadius = cornerRadius;
      this.hidden = hidden;
   }

   public final DrawingContent createContent(LottieHost host, LayerInfo layerInfo, RenderLayer layer) {
      return new RectangleDrawingContent(host, layer, this);
   }

   public final String toString() {
      StringBuilder builder = LogBuilder.builder("RectangleShape{position=");
      builder.append(this.position);
      builder.append(", size=");
      builder.append(this.size);
      builder.append('}');
      return builder.toString();
   }
}
