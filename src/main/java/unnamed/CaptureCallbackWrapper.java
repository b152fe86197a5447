/*
 * Keeps a Camera2 capture callback in a final field, so it can travel where a CameraX
 * CameraCaptureCallback is expected, with the original still reachable through captureCallback.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.core.impl.CameraCaptureCallback;

/**
 * Holds a Camera2 capture callback as a CameraX one.
 */
public final class CaptureCallbackWrapper extends CameraCaptureCallback {
    public final CameraCaptureSession.CaptureCallback captureCallback;

    public CaptureCallbackWrapper(CameraCaptureSession.CaptureCallback captureCallback) {
        this.captureCallback = captureCallback;
    }
}
