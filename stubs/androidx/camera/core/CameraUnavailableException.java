// Stand-in for CameraX camera-core: CameraUnavailableException.
package androidx.camera.core;

public class CameraUnavailableException extends Exception {
    /**
     * reason is dropped here; CameraX keeps it for getReason.
     */
    public CameraUnavailableException(int reason, Throwable cause) {
        super(cause);
    }
}
