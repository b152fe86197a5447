/*
 * Forwards each camera capture event to a fixed list of child callbacks and reports its own
 * sequence end only once all children have finished. The constructor copies the list twice:
 * callbacks stays fixed for dispatch, while pendingCallbacks shrinks as children complete. Each
 * child gets a completion listener, and every dispatch method skips children whose isFinished() is
 * true, so a finished child receives no further events.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Combines multiple callbacks into one. The sequence of the group ends once every callback has
 * completed.
 */
public final class CaptureCallbackGroup extends CaptureCallbackBase {
    /**
     * Children still awaited; a child leaves it only when its completion listener reports a
     * captureId of Integer.MAX_VALUE.
     */
    public final ArrayList pendingCallbacks;
    public final ArrayList callbacks;

    public CaptureCallbackGroup(List<CaptureCallbackBase> callbacks) {
        super();
        this.callbacks = new ArrayList(callbacks);
        pendingCallbacks = new ArrayList(callbacks);
        for (CaptureCallbackBase captureCallbackBase : callbacks) {
            captureCallbackBase.addCompletionListener(new CompletionListener() {
                @Override
                public final void onComplete(CaptureCallback callback, int captureId) {
                    // Other captureId values leave the list as is, though the emptiness check
                    // below still runs. With three children, the group's sequence ends only after
                    // all three have reported Integer.MAX_VALUE. An empty input list registers no
                    // listener, so this check never runs for it.
                    if (captureId == Integer.MAX_VALUE) {
                        pendingCallbacks.remove(callback);
                    }
                    if (pendingCallbacks.isEmpty()) {
                        setSequenceEnded(Integer.MAX_VALUE);
                    }
                }
            });
        }
    }

    @Override
    public final void onCaptureCompleted(CaptureSession sessionHandle, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        for (CaptureCallbackBase captureCallbackBase : (Iterable<CaptureCallbackBase>) callbacks) {
            if (!captureCallbackBase.isFinished()) {
                captureCallbackBase.onCaptureCompleted(sessionHandle, captureRequest, totalCaptureResult);
            }
        }
    }

    @Override
    public final void onCaptureStarted(CaptureSession sessionHandle, CaptureRequest captureRequest) {
        // Unlike the other dispatch methods, this one also runs the base class handling before
        // forwarding.
        super.onCaptureStarted(sessionHandle, captureRequest);
        for (CaptureCallbackBase captureCallbackBase : (Iterable<CaptureCallbackBase>) callbacks) {
            if (!captureCallbackBase.isFinished()) {
                captureCallbackBase.onCaptureStarted(sessionHandle, captureRequest);
            }
        }
    }

    @Override
    public final void onCaptureProgressed(CaptureSession sessionHandle, CaptureRequest captureRequest, CaptureResult captureResult) {
        for (CaptureCallbackBase captureCallbackBase : (Iterable<CaptureCallbackBase>) callbacks) {
            if (!captureCallbackBase.isFinished()) {
                captureCallbackBase.onCaptureProgressed(sessionHandle, captureRequest, captureResult);
            }
        }
    }

    @Override
    public final void onCaptureSequenceAborted(CaptureSession config) {
        for (CaptureCallbackBase captureCallbackBase : (Iterable<CaptureCallbackBase>) callbacks) {
            if (!captureCallbackBase.isFinished()) {
                captureCallbackBase.onCaptureSequenceAborted(config);
            }
        }
    }

    @Override
    public final void onConfigured(CaptureSession config) {
        // Stores the configured session in the inherited session field before forwarding to
        // unfinished children.
        session = config;
        for (CaptureCallbackBase captureCallbackBase : (Iterable<CaptureCallbackBase>) callbacks) {
            if (!captureCallbackBase.isFinished()) {
                captureCallbackBase.onConfigured(config);
            }
        }
    }
}
