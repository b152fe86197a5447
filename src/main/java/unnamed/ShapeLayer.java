package unnamed;

/** The layer a shape is drawn in. */
public interface ShapeLayer {
}
