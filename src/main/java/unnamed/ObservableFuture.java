/*
 * A Future of Object that also accepts listeners, each paired with the executor that runs it.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A future that runs listeners when it completes (Guava's ListenableFuture). */
public interface ObservableFuture extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
