/*
 * Derives one future from another by applying a mapper to the input's value once the input
 * completes. The work runs as a listener on the given executor, and the result goes into a fresh
 * AdapterFuture.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Chains of futures (Guava's Futures). */
public final class FutureChains {
    /** A future of the mapper applied to the input's value, run on executor; input failures pass through. */
    public static ObservableFuture transform(ObservableFuture input, ValueMapper<Object, Object> mapper, Executor executor) {
        FutureAdapter.AdapterFuture output = new FutureAdapter.AdapterFuture();
        // The listener runs only after the input completes, so get() here returns without waiting.
        input.addListener(() -> {
            try {
                output.complete(mapper.apply(input.get()), null, false);
            } catch (ExecutionException e) {
                // The input's ExecutionException is unwrapped, so the output fails with the
                // original cause and not with a nested wrapper.
                output.complete(null, e.getCause(), false);
            } catch (Throwable t) {
                // This catches an exception thrown by the mapper as well as the
                // CancellationException of a cancelled input. Passing isCancelled() on makes a
                // cancelled input leave the output cancelled too.
                output.complete(null, t, input.isCancelled());
            }
        }, executor);
        return output;
    }
}
