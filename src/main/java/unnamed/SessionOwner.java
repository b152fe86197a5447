/*
 * Opens a capture session: the static createSession only forwards its arguments to the owner's
 * abstract openSession and returns that future unchanged.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * Owns the capture session that SessionListener reports to.
 */
public abstract class SessionOwner {

    /** Opens owner's capture session on cameraDevice; the future completes once it is open. */
    public static ListenableFuture createSession(SessionOwner owner, CameraDevice cameraDevice, SurfaceSet surfaces, List outputs) {
        return owner.openSession(cameraDevice, surfaces, outputs);
    }

    public abstract ListenableFuture openSession(CameraDevice cameraDevice, SurfaceSet surfaces, List outputs);
}
