/*
 * Interface for a layer that accepts ValueAnimation instances to drive.
 */
package unnamed;

/** A layer that drives the animations added to it. */
public interface LayerBase {
    void addAnimation(ValueAnimation<?, ?> animation);
}
