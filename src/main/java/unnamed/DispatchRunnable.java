package unnamed;

import android.app.job.JobParameters;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import androidx.appcompat.app.AdActivity;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.view.PreviewView;
import androidx.camera.view.PreviewView$a;

import com.android.smartratingdialog.SmartAppRatingDialog1;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.ExoPlaybackException;

import java.util.List;
import java.util.Objects;

// Runs one deferred action on a target object; kind selects the action.
public final class DispatchRunnable implements Runnable {
	public final int kind;
	public final Object target;
	public final Object argument;

	/**
	 * kind has to match the types of target and argument, because run() casts both without a
	 * check. A mismatched pair throws ClassCastException when it runs.
	 */
	public DispatchRunnable(int i, Object target, Object argument) {
		this.kind = i;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0: {
				AdActivity activity = (AdActivity) this.target;
				Runnable runnable = (Runnable) this.argument;
				int type = AdActivity.T;
				activity.getClass();
				// The action runs only while the activity is alive and the runnable is non-null.
				// Anything it throws is printed and swallowed, so it never reaches the thread
				// running this.
				if (ActivityStateUtils.isActivityAlive(activity) && runnable != null) {
					try {
						runnable.run();
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				return;
			}
			case 1: {
				BaseFragment baseFragment = (BaseFragment) this.target;
				Runnable runnable2 = (Runnable) this.argument;
				int flag = BaseFragment.lifecycleFlag;
				// Skipped once the fragment is destroyed or has no host activity. A throwing
				// runnable is printed and swallowed, as in case 0.
				if (!(baseFragment.destroyed || baseFragment.hostActivity == null) && runnable2 != null) {
					try {
						runnable2.run();
					} catch (Throwable th2) {
						th2.printStackTrace();
					}
				}
				return;
			}
			case 2: {
				CameraController controller = (CameraController) this.target;
				CaptureListener listener = (CaptureListener) this.argument;
				CameraController.CallbackRegistry registry = controller.captureCallbacks;
				// The listener is removed from both maps so that no callback entry is left without
				// its executor.
				registry.callbacks.remove(listener);
				registry.callbackExecutors.remove(listener);
				return;
			}
			case 3: {
				((CaptureListener) this.target).onCaptureCompleted((SubjectFactory) this.argument);
				return;
			}
			case 4: {
				((CaptureListener) this.target).onCaptureFailed((CaptureFailureInfo) this.argument);
				return;
			}
			case 5: {
				CameraDeviceController deviceController = (CameraDeviceController) this.target;
				String str = (String) this.argument;
				deviceController.getClass();
				deviceController.logDebug("Use case " + str + " INACTIVE", null);
				// The use case is marked inactive before the session config is rebuilt, so the
				// rebuilt config already reflects it.
				deviceController.useCaseState.setInactive(str);
				deviceController.updateSessionConfig();
				return;
			}
			case 6: {
				CameraDeviceController deviceController2 = (CameraDeviceController) this.target;
				List list2 = (List) this.argument;
				deviceController2.getClass();
				try {
					deviceController2.detachUseCases(list2);
				} finally {
					deviceController2.cameraControl.decrementUseCount();
				}
				return;
			}
			case 7: {
				CameraStateCallbacks.ExecutorStateCallback stateCallback = (CameraStateCallbacks.ExecutorStateCallback) this.target;
				CameraDevice cameraDevice = (CameraDevice) this.argument;
				stateCallback.delegate.onDisconnected(cameraDevice);
				return;
			}
			case 8: {
				CameraManagerWrapper.AvailabilityCallbackWrapper availabilityCallback = (CameraManagerWrapper.AvailabilityCallbackWrapper) this.target;
				String str2 = (String) this.argument;
				availabilityCallback.delegate.onCameraAvailable(str2);
				return;
			}
			case 9: {
				((CompleterTask) this.target).complete((FutureAdapter.Completer) this.argument);
				return;
			}
			case 10: {
				EventSource eventSource = (EventSource) this.target;
				EventDispatcher.Listener listener2 = (EventDispatcher.Listener) this.argument;
				eventSource.getClass();
				listener2.onEvent(eventSource);
				return;
			}
			case 11: {
				ReleasableResource first = (ReleasableResource) this.target;
				ReleasableResource second = (ReleasableResource) this.argument;
				PlaybackSession.State state = PlaybackSession.DEFAULT_STATE;
				first.release();
				// Only the second resource may be null. The first is always released.
				if (second != null) {
					second.release();
					return;
				}
				return;
			}
			case 12: {
				ImageSaver saver = (ImageSaver) this.target;
				Uri uri = (Uri) this.argument;
				ImageSaver.Callback callback = saver.callback;
				PhotoCapture.OutputResults results = new PhotoCapture.OutputResults(uri);
				((PhotoCapture.SaveCallback) callback).val$a.onImageSaved(results);
				return;
			}
			case 13: {
				PreviewUseCase.SurfaceSupplier supplier = (PreviewUseCase.SurfaceSupplier) this.target;
				SurfaceRequestInfo request = (SurfaceRequestInfo) this.argument;
				PreviewUseCase.PreviewSettings settings = PreviewUseCase.DEFAULT_SETTINGS;
				supplier.onSurfaceRequested(request);
				return;
			}
			case 14: {
				SurfaceProcessor processor = (SurfaceProcessor) this.target;
				FutureAdapter.Completer completer = (FutureAdapter.Completer) this.argument;
				// The pending future is cancelled and the surface released under the processor
				// lock. The completer, if any, is set after the lock is released.
				synchronized (processor.lock) {
					if (!processor.pendingFuture.isDone()) {
						processor.pendingFuture.cancel(true);
					}
					processor.outputSurface.release();
				}
				if (completer != null) {
					completer.set((Object) null);
					return;
				}
				return;
			}
			case 15: {
				SurfaceProcessor.ErrorHandler errorHandler = (SurfaceProcessor.ErrorHandler) this.target;
				Throwable error = (Exception) this.argument;
				// Message and cause are taken from the exception and passed to onError along with
				// the fixed code.
				String message = error.getMessage();
				Throwable th3 = error.getCause();
				PhotoCapture.ProcessingCallback processingCallback = (PhotoCapture.ProcessingCallback) ((CallbackHolder) errorHandler).callback;
				PhotoCapture.CaptureSettings captureSettings = PhotoCapture.DEFAULT_SETTINGS;
				LogUtil.error("ImageCapture", "Processing image failed! " + message);
				processingCallback.onError(2, message, th3);
				return;
			}
			case 16: {
				Object obj = this.target;
				((SurfaceRequestInfo.TransformListener) obj).onTransformUpdate((SurfaceRequestInfo.TransformInfo) this.argument);
				return;
			}
			case 17: {
				ValueConsumer consumer = (ValueConsumer) this.target;
				Surface surface = (Surface) this.argument;
				consumer.accept(new SurfaceOutcome(3, surface));
				return;
			}
			case 18: {
				CaptureProcessor captureProcessor = (CaptureProcessor) this.target;
				CaptureProcessor.CaptureRequestInfo requestInfo = (CaptureProcessor.CaptureRequestInfo) this.argument;
				captureProcessor.getClass();
				PendingCapture captureInfo = requestInfo.getCaptureInfo();
				// Both outcomes are posted to the main-thread executor. A RuntimeException is
				// wrapped in an ImageCaptureException, so the failure path only ever gets that
				// type.
				try {
					requestInfo.getCaptureInfo().getClass();
					CapturedImage processedImage = captureProcessor.createProcessedImage(requestInfo);
					AdCommonUtils.getMainThreadExecutor().execute(new CaptureDispatch(19, captureInfo, processedImage));
				} catch (ImageCaptureException e2) {
					AdCommonUtils.getMainThreadExecutor().execute(new CaptureDispatch(20, captureInfo, e2));
				} catch (RuntimeException e3) {
					ImageCaptureException e4 = new ImageCaptureException(0, "Processing failed.", e3);
					AdCommonUtils.getMainThreadExecutor().execute(new CaptureDispatch(20, captureInfo, e4));
				}
				return;
			}
			case 19: {
				((PendingCapture) this.target).getClass();
				throw null;
			}
			case 20: {
				TransportExecutors transportExecutors = (TransportExecutors) this.target;
				ImageCaptureException imageCaptureException = (ImageCaptureException) this.argument;
				boolean z = transportExecutors.getSchedulerPool() != null;
				boolean z2 = transportExecutors.getTaskRunner() != null;
				// Exactly one of the two callbacks may be set. Both set, or neither, throws
				// IllegalStateException.
				if (z && !z2) {
					PhotoCapture.SessionTransitionCallback origin = transportExecutors.getSchedulerPool();
					Objects.requireNonNull(origin);
					origin.onError(imageCaptureException);
					return;
				} else if (!z2 || z) {
					throw new IllegalStateException("One and only one callback is allowed.");
				} else {
					PhotoCapture.SessionsProtoEncoder proto = transportExecutors.getTaskRunner();
					Objects.requireNonNull(proto);
					proto.onFailed();
					return;
				}
			}
			case 21: {
				TransportExecutors transportExecutors2 = (TransportExecutors) this.target;
				CapturedImage capturedImage = (CapturedImage) this.argument;
				PhotoCapture.SessionTransitionCallback origin2 = transportExecutors2.getSchedulerPool();
				// Fails fast if either the callback or the image is missing.
				Objects.requireNonNull(origin2);
				Objects.requireNonNull(capturedImage);
				origin2.onCaptureSuccess(capturedImage);
				return;
			}
			case 22: {
				StateObservable observable = (StateObservable) this.target;
				StateObservable.ObserverEntry entry = (StateObservable.ObserverEntry) this.argument;
				observable.dispatcher.dispatch(entry);
				return;
			}
			case 23: {
				LogBuilder.requireValue(this.target);
				throw null;
			}
			case 24: {
				PreviewView$a previewSupplier = (PreviewView$a) this.target;
				previewSupplier.this$0.l.onSurfaceRequested((SurfaceRequestInfo) this.argument);
				return;
			}
			case 25: {
				androidx.camera.view.d surfaceViewImplementation = (androidx.camera.view.d) this.target;
				SurfaceRequestInfo surfaceRequest = (SurfaceRequestInfo) this.argument;
				androidx.camera.view.d.b surfaceCallback = surfaceViewImplementation.f;
				// The callback is reset before it stores the new request and its resolution.
				surfaceCallback.a();
				surfaceCallback.b = surfaceRequest;
				Size size = surfaceRequest.resolution;
				surfaceCallback.a = size;
				surfaceCallback.d = false;
				// When b() is false, the holder is given the request's size and the code waits for
				// a new Surface.
				if (!surfaceCallback.b()) {
					LogUtil.debug("SurfaceViewImpl", "Wait for new Surface creation.");
					surfaceCallback.this$0.e.getHolder().setFixedSize(size.getWidth(), size.getHeight());
					return;
				}
				return;
			}
			case 26: {
				PreviewView.d textureListener = (PreviewView.d) this.target;
				((SurfaceTexture) this.argument).getTimestamp();
				textureListener.a();
				return;
			}
			case 27: {
				SmartAppRatingDialog1 dialog = (SmartAppRatingDialog1) this.target;
				View view = (View) this.argument;
				int s = SmartAppRatingDialog1.s;
				dialog.c(view);
				return;
			}
			case 28: {
				JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
				JobParameters jobParameters = (JobParameters) this.argument;
				int i = JobInfoSchedulerService.a;
				// Passing false to jobFinished asks the system not to reschedule the job.
				jobInfoSchedulerService.jobFinished(jobParameters, false);
				return;
			}
			// Any kind outside 0..28 lands here.
			default: {
				PlaybackLooper looper = (PlaybackLooper) this.target;
				TargetMessage message2 = (TargetMessage) this.argument;
				looper.getClass();
				try {
					// The empty block waits until no other thread holds the message's monitor
					// before handling starts.
					synchronized (message2) {
					}
					try {
						message2.target.handleMessage(message2.messageType, message2.payload);
					} finally {
						// The message is marked processed even if the handler throws.
						message2.markAsProcessed(true);
					}
					return;
				} catch (ExoPlaybackException e5) {
					PlaybackLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e5);
					// run() cannot throw a checked exception, so it is logged and rethrown
					// unchecked.
					throw new RuntimeException(e5);
				}
			}
		}
	}
}
