package unnamed;

/** An animation of a float value. */
public interface FloatAnimation extends ValueAnimation<Float, Float> {
}
