/*
 * A single-method listener that receives the callback and the int state it reported.
 */
package unnamed;

/**
 * Told when a callback's capture sequence changes state; Integer.MAX_VALUE means it has ended.
 */
public interface CompletionListener {
    void onComplete(CaptureCallback callback, int captureId);
}
