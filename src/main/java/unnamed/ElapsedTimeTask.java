/*
 * Captures an event name and an elapsed time so the recording can be passed around as a Runnable;
 * run makes exactly one recordElapsed call with the stored values.
 */
package unnamed;

/**
 * Hands one elapsed time to its tracker.
 */
public final class ElapsedTimeTask implements Runnable {
    public final EventTracker tracker;
    public final long elapsedMillis;
    public final String event;

    public ElapsedTimeTask(EventTracker tracker, long elapsedMillis, String event) {
        this.tracker = tracker;
        this.elapsedMillis = elapsedMillis;
        this.event = event;
    }

    @Override
    public final void run() {
        tracker.recordElapsed(event, elapsedMillis);
    }
}
