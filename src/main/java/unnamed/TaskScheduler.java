/*
 * Abstracts where a Runnable runs; each implementation chooses the thread.
 */
package unnamed;

public interface TaskScheduler {
    void schedule(Runnable task);
}
