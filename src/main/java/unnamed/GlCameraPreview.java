/*
 * Holds the state of a GL-drawn camera preview: whether its surface is ready, the camera's input
 * texture and its drawer. Renderer keeps a reference back to its preview.
 */
package unnamed;

import android.graphics.SurfaceTexture;

/**
 * A camera preview drawn through GL (CameraView's GlCameraPreview): surfaceReady is whether its
 * surface exists, inputSurfaceTexture the texture the camera draws to, textureDrawer what draws
 * that texture.
 */
public abstract class GlCameraPreview extends CameraPreview {
    public boolean surfaceReady;
    public SurfaceTexture inputSurfaceTexture;
    public TextureDrawer textureDrawer;

    /** The renderer of one preview. */
    public static class Renderer {
        public GlCameraPreview preview;
    }
}
