/*
 * Defines the Camera2 option keys, each an a<> made from a string id and a value class. A Builder
 * collects CaptureRequest key and value pairs in a public map.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.a;

import java.util.HashMap;

/**
 * Camera2 options for capture requests and sessions.
 */
public final class Camera2Options {
    public static final a<Integer> TEMPLATE_TYPE_OPTION = new a<>("camera2.captureRequest.templateType", int.class);
    public static final a<CameraDevice.StateCallback> DEVICE_STATE_CALLBACK_OPTION = new a<>("camera2.cameraDevice.stateCallback", CameraDevice.StateCallback.class);
    public static final a<CameraCaptureSession.StateCallback> SESSION_STATE_CALLBACK_OPTION = new a<>("camera2.cameraCaptureSession.stateCallback", CameraCaptureSession.StateCallback.class);
    public static final a<CameraCaptureSession.CaptureCallback> SESSION_CAPTURE_CALLBACK_OPTION = new a<>("camera2.cameraCaptureSession.captureCallback", CameraCaptureSession.CaptureCallback.class);
    public static final a<SessionEventCallbacks> SESSION_EVENT_CALLBACK_OPTION = new a<>("camera2.cameraEvent.callback", SessionEventCallbacks.class);
    public static final a<Object> SESSION_EXTRA_OPTION = new a<>("camera2.captureRequest.tag", Object.class);
    public static final a<Long> SESSION_LONG_OPTION = new a<>("camera2.cameraCaptureSession.streamUseCase", long.class);

    /** Collects the capture request values to set. */
    public static final class Builder {
        /**
         * Keyed by CaptureRequest.Key, so setting the same key twice keeps only the last value,
         * and insertion order is not kept.
         */
        public final HashMap<CaptureRequest.Key<?>, Object> options = new HashMap<>();

        /**
         * The shared T makes the compiler check that each value fits its key, and returning this
         * lets calls be chained.
         */
        public final <T> Builder setOption(CaptureRequest.Key<T> key, T value) {
            options.put(key, value);
            return this;
        }
    }
}
