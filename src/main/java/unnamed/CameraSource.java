/*
 * An immutable bundle of a context, a camera id string, the CameraXConfig carrying the manager and
 * handler, and the profile source. The constructor stores all four as given, without checks.
 */
package unnamed;

import android.content.Context;

/**
 * One camera, by id, with the camera manager and the profile source it is read through.
 */
public final class CameraSource {
    public final Context context;
    public final String cameraId;
    public final CameraXConfig config;
    public final CamcorderProfileSource profileSource;

    public CameraSource(Context context, String cameraId, CameraXConfig config, CamcorderProfileSource profileSource) {
        this.context = context;
        this.cameraId = cameraId;
        this.config = config;
        this.profileSource = profileSource;
    }
}
