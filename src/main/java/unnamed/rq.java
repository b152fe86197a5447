package unnamed;

import com.otaliastudios.cameraview.CameraLogger;

/**
 * A camera engine (CameraView's CameraBaseEngine, obfuscated): e is its logger; K and J stop the
 * preview and the binding, swallowing errors when told to.
 */
public abstract class rq {
    public static CameraLogger e;

    public abstract void K(boolean swallowExceptions);

    public abstract void J(boolean swallowExceptions);
}
