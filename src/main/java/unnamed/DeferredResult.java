/*
 * Wraps a Callable as a lazy single-value source: nothing runs until subscribe, which calls the
 * Callable again on the subscriber's thread each time.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * One value computed when an observer subscribes, delivered through onSuccess or onError.
 */
public abstract class DeferredResult<T> {
    public abstract void subscribe(ResultObserver observer);

    public static <T> DeferredResult<T> fromCallable(final Callable<T> callable) {
        return new DeferredResult<T>() {
            @Override
            public void subscribe(ResultObserver observer) {
                DisposableHandle handle = new DisposableHandle();
                // The handle goes out before the work so the observer can dispose it; a disposed
                // handle suppresses both callbacks.
                observer.onSubscribe(handle);
                T value;
                try {
                    value = callable.call();
                } catch (Throwable e) {
                    if (!handle.isDisposed()) {
                        observer.onError(e);
                    }
                    return;
                }
                if (!handle.isDisposed()) {
                    observer.onSuccess(value);
                }
            }
        };
    }
}
