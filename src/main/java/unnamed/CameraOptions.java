package unnamed;

import androidx.camera.core.CameraSelector;

/** The intruder photo is taken with the front camera. */
public final class CameraOptions {
    public static final CameraSelector defaultSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
}
