/*
 * Mutable holder whose two public fields callers set directly.
 */
package unnamed;

/**
 * A session with its start time (epoch milliseconds) and the tracker its events go to.
 */
public class TimedSession {
    public long startTime;
    public EventTracker tracker;
}
