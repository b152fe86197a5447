/*
 * Relays image-available events from an ImageReader to an executor while the event source is open;
 * the reader argument itself is not used.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

/** Forwards image available callbacks to the executor unless the reader wrapper was closed. */
public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener {
  public final EventSource source;
  public final Executor executor;
  public final EventDispatcher.Listener callback;

  public ImageAvailableDispatcher(EventSource source, Executor executor, EventDispatcher.Listener callback) {
    this.source = source;
    this.executor = executor;
    this.callback = callback;
  }

  @Override
  public void onImageAvailable(ImageReader reader) {
    // The closed check and the enqueue both run while holding source.lock, so code that
    // synchronizes on the same lock sees them as one step.
    synchronized (source.lock) {
      if (!source.closed) {
        executor.execute(new DispatchRunnable(10, source, callback));
      }
    }
  }
}
