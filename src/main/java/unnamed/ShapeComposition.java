package unnamed;

/** The animation a shape belongs to. */
public interface ShapeComposition {
}
