/*
 * Abstract camera-engine base. LOG is static and mutable, so all engines share one logger, and it
 * stays null until something assigns it.
 */
package unnamed;

import com.otaliastudios.cameraview.CameraLogger;

/**
 * A camera engine: LOG is its logger; stopPreview and stopBind stop the preview and the binding,
 * swallowing errors when told to.
 */
public abstract class CameraEngine {
    public static CameraLogger LOG;

    public abstract void stopPreview(boolean swallowExceptions);

    public abstract void stopBind(boolean swallowExceptions);
}
