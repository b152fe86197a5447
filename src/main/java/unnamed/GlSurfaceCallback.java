/*
 * Handles teardown when the GL camera preview's surface goes away, and ignores creation and size
 * changes. On destruction it zeroes the owner's recorded surface size, then stops the camera
 * engine's preview and binding if a callback is set. Next it queues the release of the input
 * SurfaceTexture and the texture drawer onto the GL thread, and finally marks the surface as not
 * ready.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

public final class GlSurfaceCallback implements SurfaceHolder.Callback {
    public final GLSurfaceView glView;
    public final GlCameraPreview owner;
    public final GlCameraPreview.Renderer rendererHolder;

    public GlSurfaceCallback(GlCameraPreview preview, GLSurfaceView glSurfaceView, GlCameraPreview.Renderer rendererHolder) {
        this.owner = preview;
        this.glView = glSurfaceView;
        this.rendererHolder = rendererHolder;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {}

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        CameraPreview videoLayer = this.owner;
        videoLayer.surfaceWidth = 0;
        videoLayer.surfaceHeight = 0;
        if (videoLayer.callback != null) {
            CameraEngine renderer = (CameraEngine) videoLayer.callback;
            CameraEngine.LOG.a(1, new Object[]{"onSurfaceDestroyed"});
            renderer.stopPreview(false);
            renderer.stopBind(false);
        }
        // Texture resources are released on the GL thread.
        glView.queueEvent(new Runnable() {
            @Override
            public final void run() {
                GlCameraPreview.Renderer renderer = rendererHolder;
                if (renderer.preview.inputSurfaceTexture != null) {
                    // Removing the frame listener before release stops more frame callbacks
                    // reaching the renderer, and nulling the fields makes the checks skip them on
                    // a repeated destroy.
                    renderer.preview.inputSurfaceTexture.setOnFrameAvailableListener(null);
                    renderer.preview.inputSurfaceTexture.release();
                    renderer.preview.inputSurfaceTexture = null;
                }
                if (renderer.preview.textureDrawer != null) {
                    renderer.preview.textureDrawer.release();
                    renderer.preview.textureDrawer = null;
                }
            }
        });
        // This flag is set right after the GL work is queued, so the release may still be pending
        // when it turns false.
        owner.surfaceReady = false;
    }
}
