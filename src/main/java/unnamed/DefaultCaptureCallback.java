package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/**
 * A capture callback that ignores every event.
 */
public final class DefaultCaptureCallback extends CameraCaptureSession.CaptureCallback {
}
