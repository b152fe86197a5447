package unnamed;

import android.graphics.SurfaceTexture;

/**
 * A camera preview drawn through GL (CameraView's GlCameraPreview, obfuscated): j is whether its
 * surface exists, k the texture the camera draws to, l what draws that texture.
 */
public abstract class cy0 extends CameraPreview {
    public boolean j;
    public SurfaceTexture k;
    public TextureDrawer l;

    /** The renderer of one preview. */
    public static class b {
        public cy0 outer;
    }
}
