/*
 * Static-only holder, closed to instances by its private constructor, for routing errors that have
 * no receiver.
 */
package unnamed;

public final class RxJavaPlugins {
    private RxJavaPlugins() {
    }

    /** Undeliverable error: handed to the current thread's uncaught exception handler. */
    public static void onError(Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
