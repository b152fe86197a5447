package unnamed;

import androidx.camera.core.ImageCaptureException;

public final class CaptureProcessor {
	public final CapturedImage createProcessedImage(CaptureRequestInfo captureRequestInfo) throws ImageCaptureException {
		throw null;
	}

	public final PhotoCapture.OutputResults createCaptureResult(CaptureRequestInfo captureRequestInfo) throws ImageCaptureException {
		throw null;
	}

	/**
	 * Abstract accessors for the image and the pending capture of one request.
	 */
	public abstract static class CaptureRequestInfo {
		public abstract CapturedImage getCaptureImage();

		public abstract PendingCapture getCaptureInfo();
	}
}
