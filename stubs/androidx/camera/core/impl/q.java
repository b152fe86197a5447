// Stand-in for CameraX camera-core (obfuscated build): SessionConfig, with its device state
// callbacks b, session state callbacks c and repeating capture config f. a() is the empty config,
// b its builder, d what fills a builder from a use case config.
package androidx.camera.core.impl;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.List;

public final class q {
    public final List<CameraDevice.StateCallback> b;
    public final List<CameraCaptureSession.StateCallback> c;
    public final androidx.camera.core.impl.d f;

    public q(List<CameraDevice.StateCallback> b, List<CameraCaptureSession.StateCallback> c, androidx.camera.core.impl.d f) {
        this.b = b;
        this.c = c;
        this.f = f;
    }

    public static q a() {
        return new q(new ArrayList<>(), new ArrayList<>(), new androidx.camera.core.impl.d(n.A, -1, new ArrayList()));
    }

    public interface d {
        void a(s<?> config, b builder);
    }

    /**
     * Has no build() here; CameraX's builder builds a SessionConfig.
     */
    public static class b {
        public final androidx.camera.core.impl.d.a b = new androidx.camera.core.impl.d.a();
        public final List<CameraDevice.StateCallback> c = new ArrayList<>();
        public final List<CameraCaptureSession.StateCallback> sessionStateCallbacks = new ArrayList<>();
        public final List<CameraCaptureCallback> repeatingCallbacks = new ArrayList<>();

        /** Adds a repeating capture callback not added yet. */
        public void a(CameraCaptureCallback callback) {
            // Only repeatingCallbacks gets it here; CameraX also adds it to the capture config
            // builder's callbacks.
            if (!repeatingCallbacks.contains(callback)) {
                repeatingCallbacks.add(callback);
            }
        }

        /** Adds a session state callback not added yet. */
        public void b(CameraCaptureSession.StateCallback callback) {
            if (!sessionStateCallbacks.contains(callback)) {
                sessionStateCallbacks.add(callback);
            }
        }
    }
}
