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
            public void onSubscribe(DisposableHandle d) {
                handle = d;
                observer.onSubscribe(d);
            }

            @Override
            public void onSuccess(final Object o) {
                scheduler.schedule(new Runnable() {
                    @Override
                    public void run() {
                        if (!handle.isDisposed()) {
                            observer.onSuccess(o);
                        }
                    }
                });
            }

            @Override
            public void onError(final Throwable e) {
                scheduler.schedule(new Runnable() {
                    @Override
                    public void run() {
                        if (!handle.isDisposed()) {
                            observer.onError(e);
                        }
                    }
                });
            }
        });
    }
}
