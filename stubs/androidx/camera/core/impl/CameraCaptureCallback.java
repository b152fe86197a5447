// Stand-in for CameraX camera-core: CameraCaptureCallback, told about repeating captures.
package androidx.camera.core.impl;

/**
 * No callbacks here; CameraX's has onCaptureCompleted, onCaptureFailed and onCaptureCancelled.
 */
public abstract class CameraCaptureCallback {
}
