/*
 * CameraX save callback that hands the saved photo's file path to the lock activity, which logs a
 * report with it.
 */
package unnamed;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import com.mileza.applocker.activity.lock.LockActivity;

/** Records an intrusion report with the saved photo; a failed capture records nothing. */
public final class IntruderPhotoCallback implements ImageCapture.OnImageSavedCallback {
    public final LockActivity activity;

    public IntruderPhotoCallback(LockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        // getPath turns the saved Uri into the plain path string that logReport receives.
        activity.logReport(outputFileResults.getSavedUri().getPath());
    }

    @Override
    public final void onError(ImageCaptureException exception) {
    }
}
