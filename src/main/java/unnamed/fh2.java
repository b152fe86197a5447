package unnamed;

public final class fh2 {
    private fh2() {
    }

    /** Undeliverable error: handed to the current thread's uncaught exception handler. */
    public static void b(Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
