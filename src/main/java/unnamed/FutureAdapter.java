/*
 * Creates futures that outside code completes through a Completer. getFuture() builds an
 * AdapterFuture, passes its Completer to the Resolver at once, and fails the future if the
 * resolver throws. The future completes only once, whether by a value, an error or cancel(); later
 * attempts return false. Blocked get() calls wake at completion, and listeners added before
 * completion run then, each handed to its own executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Futures completed through a Completer handed to a Resolver (androidx.concurrent's
 * CallbackToFutureAdapter).
 */
public final class FutureAdapter {
    public interface Resolver {
        /** Arranges for the completer to be completed; the return value only labels the future. */
        Object attachCompleter(Completer completer) throws Exception;
    }

    public static final class Completer {
        public final AdapterFuture future;

        public Completer(AdapterFuture future) {
            this.future = future;
        }

        public boolean set(Object value) {
            // Returns false when the future was already completed or cancelled. The value is then
            // dropped.
            return future.complete(value, null, false);
        }

        public boolean setException(Throwable error) {
            return future.complete(null, error, false);
        }
    }

    public static final class AdapterFuture implements ObservableFuture {
        /**
         * Listeners waiting for completion, each already wrapped to run on its executor. The list
         * is emptied when the future completes.
         */
        public final ArrayList<Runnable> listeners = new ArrayList<>();
        public boolean done;
        public boolean cancelled;
        public Object value;
        public Throwable error;

        public final boolean complete(Object value, Throwable error, boolean cancelled) {
            ArrayList<Runnable> toRun;
            synchronized (this) {
                // Only the first completion wins, so set, setException and cancel are each
                // effective only on a future that is not yet done.
                if (done) {
                    return false;
                }
                this.done = true;
                this.value = value;
                this.error = error;
                this.cancelled = cancelled;
                // Wakes every thread blocked in get() while the lock is still held.
                notifyAll();
                // The listeners are copied and cleared under the lock but run after it is
                // released. A listener that calls back into the future therefore cannot deadlock,
                // and none runs twice.
                toRun = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (Runnable listener : toRun) {
                listener.run();
            }
            return true;
        }

        @Override
        public final void addListener(Runnable listener, Executor executor) {
            // The wrapper hands the listener to its executor, so this thread only submits the
            // listener and does not run it.
            Runnable task = () -> executor.execute(listener);
            synchronized (this) {
                // Checking done under the lock means a listener is either queued before completion
                // or run here afterward, never lost between the two.
                if (!done) {
                    listeners.add(task);
                    return;
                }
            }
            // The future is already complete, so the listener is submitted at once.
            task.run();
        }

        @Override
        public final boolean cancel(boolean mayInterruptIfRunning) {
            // mayInterruptIfRunning is ignored. Cancelling just completes the future with the
            // cancelled flag set, and returns false if it was already done.
            return complete(null, null, true);
        }

        @Override
        public final synchronized boolean isCancelled() {
            return cancelled;
        }

        @Override
        public final synchronized boolean isDone() {
            return done;
        }

        @Override
        public final synchronized Object get() throws InterruptedException, ExecutionException {
            while (!done) {
                // The loop guards against spurious wakeups. wait() releases the monitor, so
                // complete() can take it.
                wait();
            }
            return result();
        }

        @Override
        public final synchronized Object get(long timeout, TimeUnit unit)
                throws InterruptedException, ExecutionException, TimeoutException {
            // A fixed deadline lets the remaining time shrink across wakeups. For example, with a
            // 100 ms timeout and a wakeup after 30 ms, the next wait is about 70 ms.
            long end = System.nanoTime() + unit.toNanos(timeout);
            while (!done) {
                long left = end - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
            return result();
        }

        private Object result() throws ExecutionException {
            // Cancellation is checked before the error, so a cancelled future always throws
            // CancellationException.
            if (cancelled) {
                throw new CancellationException();
            }
            if (error != null) {
                throw new ExecutionException(error);
            }
            return value;
        }
    }

    /** A new future; the resolver gets its completer at once, and a resolver that throws fails it. */
    public static AdapterFuture getFuture(Resolver resolver) {
        AdapterFuture future = new AdapterFuture();
        Completer completer = new Completer(future);
        try {
            // The return value of attachCompleter is not used.
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return future;
    }
}
