/*
 * Wraps a DeferredResult so that its outcome reaches the observer through another scheduler.
 * Subscribing passes the source's disposable to the observer unchanged. Each success or error is
 * then posted to the scheduler and dropped if the observer disposed before the task ran.
 */
package unnamed;

/**
 * Delivers the source's result or error to the observer on the scheduler.
 */
public final class ObserveOnResult<T> extends DeferredResult<T> {
    public final DeferredResult<T> source;
    public final TaskScheduler scheduler;

    public ObserveOnResult(DeferredResult<T> source, TaskScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribe(final ResultObserver observer) {
        source.subscribe(new ResultObserver() {
            public DisposableHandle handle;

            @Override
            public void onSubscribe(DisposableHandle disposable) {
                // Stored before it is passed on, because the scheduled tasks read handle;
                // onSubscribe must therefore come before any result.
                handle = disposable;
                observer.onSubscribe(disposable);
            }

            @Override
            public void onSuccess(final Object result) {
                scheduler.schedule(new Runnable() {
                    @Override
                    public void run() {
                        // Checked on the scheduler's thread, so a dispose that happens between the
                        // result and this task drops the delivery.
                        if (!handle.isDisposed()) {
                            observer.onSuccess(result);
                        }
                    }
                });
            }

            @Override
            public void onError(final Throwable error) {
                scheduler.schedule(new Runnable() {
                    @Override
                    public void run() {
                        if (!handle.isDisposed()) {
                            observer.onError(error);
                        }
                    }
                });
            }
        });
    }
}
