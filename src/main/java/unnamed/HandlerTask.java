/*
 * Runs a callable on the current thread and delivers its result to a receiver through a handler's
 * queue. A failing callable delivers null, so null can mean either failure or a null result.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;

/** Runs a callable and posts its result (null if it threw) to a receiver on a handler. */
public final class HandlerTask<T> implements Runnable {
    public final Handler handler;
    public final Callable<T> callable;
    public final Receiver<T> receiver;

    public HandlerTask(Handler handler, Callable<T> callable, Receiver<T> receiver) {
        this.handler = handler;
        this.callable = callable;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        T result;
        try {
            result = callable.call();
        } catch (Exception e) {
            result = null;
        }
        // result is assigned in two branches, so this final copy is needed for the lambda to
        // capture it.
        final T value = result;
        handler.post(() -> receiver.accept(value));
    }
}
