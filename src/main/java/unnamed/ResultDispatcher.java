/*
 * Fans one font fetch result out to every receiver queued under a key in
 * FontFetcher.pendingRequests.
 */
package unnamed;

import java.util.ArrayList;

/** Hands a fetch result to every receiver waiting on its key, and clears the key. */
public final class ResultDispatcher implements Receiver<FontFetcher.Result> {
    public final String key;

    public ResultDispatcher(String key) {
        this.key = key;
    }

    @Override
    public void accept(FontFetcher.Result value) {
        ArrayList<Receiver<FontFetcher.Result>> waiting;
        // The list is removed under the lock, but receivers run after it is released, so a
        // receiver may queue a new request for the same key. A missing key means nothing was
        // waiting.
        synchronized (FontFetcher.lock) {
            waiting = FontFetcher.pendingRequests.remove(key);
        }
        if (waiting != null) {
            for (Receiver<FontFetcher.Result> receiver : waiting) {
                receiver.accept(value);
            }
        }
    }
}
