package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.HashMap;

/**
 * Camera2 options for capture requests.
 */
public final class Camera2Options {

    /** Collects the capture request values to set. */
    public static final class Builder {
        public final HashMap<CaptureRequest.Key<?>, Object> options = new HashMap<>();

        public final <T> Builder setOption(CaptureRequest.Key<T> key, T value) {
            options.put(key, value);
            return this;
        }
    }
}
