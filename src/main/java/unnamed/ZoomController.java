/*
 * Declares the zoom interface whose Impl exposes the ratio range, a reset, adding options to a
 * capture request and reading back completed capture results.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

/**
 * Controls the camera's zoom through one of its implementations.
 */
public interface ZoomController {

    /** One way of zooming: its range, and the request options it adds. */
    interface Impl {
        float getMinZoomRatio();

        float getMaxZoomRatio();

        void reset();

        void applyTo(Camera2Options.Builder builder);

        void onCaptureCompleted(TotalCaptureResult result);
    }
}
