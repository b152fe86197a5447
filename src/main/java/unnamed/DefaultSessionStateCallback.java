/*
 * Supplies empty bodies for both abstract session callbacks, usable wherever a
 * CameraCaptureSession.StateCallback is required.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/**
 * A session state callback that ignores every event.
 */
public final class DefaultSessionStateCallback extends CameraCaptureSession.StateCallback {
    @Override
    public final void onConfigured(CameraCaptureSession session) {
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
    }
}
