// Stand-in for otaliastudios CameraView: the task its engine callbacks post to tell the view's
// listeners that the camera closed. The stand-in view has no listeners, so it does nothing.
package com.otaliastudios.cameraview;

public final class b implements Runnable {
    public final CameraView.b callbacks;

    public b(CameraView.b callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
    }
}
