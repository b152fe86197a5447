/*
 * Volatile static holder, so all threads see the executor once it is set.
 */
package unnamed;

/** The shared executor that runs tasks on the main thread, created on first use. */
public final class MainThreadExecutorHolder {
    public static volatile MainThreadExecutor instance;
}
