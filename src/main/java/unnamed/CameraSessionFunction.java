/*
 * Lets a future chain open a camera session. When apply runs, it passes the stored device,
 * surfaces and outputs, together with the owner held by the stored listener, to
 * SessionOwner.createSession and returns the future that call produces.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class CameraSessionFunction implements AsyncFunction {
    public final SessionListener sessionConfig;
    public final CameraDevice cameraDevice;
    public final SurfaceSet surfaces;
    public final List outputs;

    public CameraSessionFunction(SessionListener sessionListener, CameraDevice cameraDevice, SurfaceSet surfaces, List list) {
        sessionConfig = sessionListener;
        this.cameraDevice = cameraDevice;
        this.surfaces = surfaces;
        outputs = list;
    }

    public final ListenableFuture apply(Object input) {
        List results = (List) input;
        // The owner is read from the listener when apply runs, not when this function is
        // constructed.
        return SessionOwner.createSession(sessionConfig.owner, cameraDevice, surfaces, outputs);
    }
}
