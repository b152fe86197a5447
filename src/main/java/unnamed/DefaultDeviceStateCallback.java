/*
 * Gives empty bodies to all three abstract CameraDevice callbacks, so it can be passed wherever a
 * CameraDevice.StateCallback is required.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

/**
 * A device state callback that ignores every event.
 */
public final class DefaultDeviceStateCallback extends CameraDevice.StateCallback {
    @Override
    public final void onOpened(CameraDevice camera) {
    }

    @Override
    public final void onDisconnected(CameraDevice camera) {
    }

    @Override
    public final void onError(CameraDevice camera, int error) {
    }
}
