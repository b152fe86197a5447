/*
 * All three fields are public and mutable, and both sizes stay 0 until they are set.
 */
package unnamed;

/**
 * A camera preview (CameraView's CameraPreview): callback is told about its surface, surfaceWidth
 * and surfaceHeight are the surface's size.
 */
public abstract class CameraPreview {
    public Object callback;
    public int surfaceWidth;
    public int surfaceHeight;
}
