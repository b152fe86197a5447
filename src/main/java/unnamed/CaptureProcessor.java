/*
 * Declares two capture operations that take a CaptureRequestInfo, which pairs a captured
 * ImageProxy with its PendingCapture; both may raise ImageCaptureException.
 */
package unnamed;

import androidx.camera.core.ImageCaptureException;

public final class CaptureProcessor {
	public final ImageProxy createProcessedImage(CaptureRequestInfo captureRequestInfo) throws ImageCaptureException {
		throw null;
	}

	public final androidx.camera.core.ImageCapture.OutputFileResults createCaptureResult(CaptureRequestInfo captureRequestInfo) throws ImageCaptureException {
		throw null;
	}

	/**
	 * Implementations supply both parts of one request.
	 */
	public abstract static class CaptureRequestInfo {
		public abstract ImageProxy getCaptureImage();

		public abstract PendingCapture getCaptureInfo();
	}
}
