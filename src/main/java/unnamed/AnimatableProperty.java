package unnamed;

/** An animated property of a shape. */
public interface AnimatableProperty {
}
