/*
 * Pairs a CameraManager with the Handler its callbacks run on; create looks the manager up as the
 * context's CAMERA_SERVICE.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

/**
 * The camera manager, with the handler its callbacks run on.
 */
public final class CameraXConfig {
    public final CameraManager cameraManager;
    public final Handler handler;

    public CameraXConfig(CameraManager cameraManager, Handler handler) {
        this.cameraManager = cameraManager;
        this.handler = handler;
    }

    /**
     * The cast passes on whatever getSystemService returns, and the handler is stored as given.
     */
    public static CameraXConfig create(Context context, Handler handler) {
        return new CameraXConfig((CameraManager) context.getSystemService(Context.CAMERA_SERVICE), handler);
    }
}
