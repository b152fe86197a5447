/*
 * Subclasses supply recordElapsed; dispatcher is a public field that starts as null until
 * something assigns it.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Records events, on its dispatcher.
 */
public abstract class EventTracker {
    public ExecutorService dispatcher;

    /** Records that event happened elapsedMillis after its session started. */
    public abstract void recordElapsed(String event, long elapsedMillis);
}
