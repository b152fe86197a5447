/*
 * Wraps a CameraCharacteristics and forwards typed key lookups to it; get yields null for keys
 * that the camera does not report.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/**
 * The characteristics of one camera.
 */
public final class CameraProperties {
    public final CameraCharacteristics characteristics;

    public CameraProperties(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public final <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
