/*
 * Holds a requested zoom ratio and writes it into capture requests through CONTROL_ZOOM_RATIO,
 * with bounds read once from the camera's zoom ratio range. reset returns the ratio to 1.0, and
 * capture results are ignored.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Range;

/**
 * A class for controlling the zoom ratio to apply to the camera.
 */
public final class ZoomRatioController implements ZoomController.Impl {
    public final Range<Float> zoomRange;
    /**
     * applyTo writes the stored value as it is, so 1.0 is sent until something changes it.
     */
    public float zoomRatio = 1.0f;

    public ZoomRatioController(CameraProperties cameraProperties) {
        zoomRange = cameraProperties.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
    }

    @Override
    public final float getMinZoomRatio() {
        return zoomRange.getLower();
    }

    @Override
    public final float getMaxZoomRatio() {
        return zoomRange.getUpper();
    }

    @Override
    public final void reset() {
        zoomRatio = 1.0f;
    }

    @Override
    public final void applyTo(Camera2Options.Builder builder) {
        builder.setOption(CaptureRequest.CONTROL_ZOOM_RATIO, zoomRatio);
    }

    @Override
    public final void onCaptureCompleted(TotalCaptureResult result) {

    }
}
