package unnamed;

/** The drawable a shape is drawn into. */
public interface ShapeDrawableHost {
}
