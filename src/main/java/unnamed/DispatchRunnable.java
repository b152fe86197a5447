package unnamed;

import android.view.View;

import androidx.appcompat.app.AdActivity;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.view.PreviewView$a;

import com.android.smartratingdialog.SmartAppRatingDialog1;
import com.google.android.exoplayer2.ExoPlaybackException;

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
				int type = AdActivity.DEFAULT_TYPE;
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
			case 10: {
				EventSource eventSource = (EventSource) this.target;
				EventDispatcher.Listener listener2 = (EventDispatcher.Listener) this.argument;
				eventSource.getClass();
				listener2.onEvent(eventSource);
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
			case 23: {
				LogBuilder.requireValue(this.target);
				throw null;
			}
			case 27: {
				SmartAppRatingDialog1 dialog = (SmartAppRatingDialog1) this.target;
				View view = (View) this.argument;
				int s = SmartAppRatingDialog1.s;
				dialog.c(view);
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
