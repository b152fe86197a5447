/*
 * A one-way flag: dispose sets it and nothing clears it. Because it is volatile, the change is
 * visible to isDisposed on other threads.
 */
package unnamed;

/**
 * Cancels one subscription: once disposed, its observer gets no further result.
 */
public final class DisposableHandle {
    public volatile boolean disposed;

    public final void dispose() {
        disposed = true;
    }

    public final boolean isDisposed() {
        return disposed;
    }
}
