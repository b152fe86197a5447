/*
 * A base CaptureCallback whose event methods do nothing, so a subclass overrides only the events
 * it needs. It keeps the session given to onConfigured and a state number. setSequenceEnded
 * records that state and reports it, together with this callback, to every registered
 * CompletionListener.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;

/**
 * A CaptureCallback that ignores every event and tells its completion listeners when its sequence
 * ends (state Integer.MAX_VALUE).
 */
public abstract class CaptureCallbackBase implements CaptureCallback {
    public final ArrayList<CompletionListener> completionListeners = new ArrayList<>();
    public CaptureSession session;
    /**
     * The state is 0 until setSequenceEnded runs, and isFinished is true only once it equals
     * Integer.MAX_VALUE.
     */
    public int state;

    public final void addCompletionListener(CompletionListener listener) {
        // A listener already registered, compared by equals, is not added again, so each listener
        // is told once per setSequenceEnded.
        if (!completionListeners.contains(listener)) {
            completionListeners.add(listener);
        }
    }

    public final boolean isFinished() {
        return state == Integer.MAX_VALUE;
    }

    public final void setSequenceEnded(int state) {
        this.state = state;
        // The loop runs over a copy, so a listener that registers another during onComplete causes
        // no ConcurrentModificationException; the new listener is first told on the next call.
        for (CompletionListener listener : new ArrayList<>(completionListeners)) {
            listener.onComplete(this, state);
        }
    }

    public void onConfigured(CaptureSession session) {
        this.session = session;
    }

    public void onCaptureSequenceAborted(CaptureSession session) {
    }

    @Override
    public void onSessionConfigured(ConfiguredEvent event) {
    }

    @Override
    public void onConfigureFailed(ConfigureFailedEvent event) {
    }

    @Override
    public void onCaptureStarted(CaptureSession session, CaptureRequest request) {
    }

    @Override
    public void onCaptureProgressed(CaptureSession session, CaptureRequest request, CaptureResult partialResult) {
    }

    @Override
    public void onCaptureCompleted(CaptureSession session, CaptureRequest request, TotalCaptureResult result) {
    }
}
