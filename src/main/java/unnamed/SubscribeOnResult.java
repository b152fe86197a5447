/*
 * Wraps a DeferredResult so that subscribing happens on the given TaskScheduler instead of on the
 * caller's thread.
 */
package unnamed;

/**
 * Subscribes to the source on the scheduler, so its work runs there.
 */
public final class SubscribeOnResult<T> extends DeferredResult<T> {
    public final DeferredResult<T> source;
    public final TaskScheduler scheduler;

    public SubscribeOnResult(DeferredResult<T> source, TaskScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribe(final ResultObserver observer) {
        scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                source.subscribe(observer);
            }
        });
    }
}
