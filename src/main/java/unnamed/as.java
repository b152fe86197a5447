package unnamed;

/**
 * A camera preview (CameraView's CameraPreview, obfuscated): a is told about its surface, d and e
 * are the surface's width and height.
 */
public abstract class as {
    public Object a;
    public int d;
    public int e;
}
