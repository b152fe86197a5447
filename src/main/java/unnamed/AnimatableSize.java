package unnamed;

import android.graphics.PointF;

/** An animated width and height. */
public interface AnimatableSize extends AnimatablePoint<PointF, PointF> {
}
