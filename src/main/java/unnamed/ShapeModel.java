package unnamed;

/** A shape read from an animation file. */
public interface ShapeModel {
}
