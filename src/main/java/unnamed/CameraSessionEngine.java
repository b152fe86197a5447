/*
 * A non-final base with one mutable, untyped callback field that is null until set.
 */
package unnamed;

/**
 * Runs the camera; callback is told what happens to it.
 */
public class CameraSessionEngine {
    public Object callback;
}
