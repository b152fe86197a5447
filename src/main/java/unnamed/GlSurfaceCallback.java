package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

public final class GlSurfaceCallback implements SurfaceHolder.Callback {
    public final GLSurfaceView glView;
    public final cy0 owner;
    public final cy0.b rendererHolder;

    public GlSurfaceCallback(cy0 videoLayer, GLSurfaceView glSurfaceView, cy0.b rendererHolder) {
        this.owner = videoLayer;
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
                cy0.b rh = rendererHolder;
                if (rh.outer.k != null) {
                    rh.outer.k.setOnFrameAvailableListener(null);
                    rh.outer.k.release();
                    rh.outer.k = null;
                }
                if (rh.outer.l != null) {
                    rh.outer.l.b();
                    rh.outer.l = null;
                }
            }
        });
        owner.j = false;
    }
}
