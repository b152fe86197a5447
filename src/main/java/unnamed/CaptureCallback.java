package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

/**
 * partialResult carries only part of the metadata. The full result arrives as the
 * TotalCaptureResult in onCaptureCompleted.
 */
public interface CaptureCallback {

    void onSessionConfigured(ConfiguredEvent event);

    void onConfigureFailed(ConfigureFailedEvent event);

    /**
     * @param session The current capture session.
     * @param request The request for the capture that just started.
     */
    void onCaptureStarted(CaptureSession session, CaptureRequest request);

    void onCaptureProgressed(CaptureSession session, CaptureRequest request, CaptureResult partialResult);

    void onCaptureCompleted(CaptureSession session, CaptureRequest request, TotalCaptureResult result);

}
