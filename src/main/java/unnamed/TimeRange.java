/*
 * Immutable pair of millisecond start and end values; the constructor does not check their order.
 */
package unnamed;

/**
 * A span of time, start and end in milliseconds.
 */
public final class TimeRange {
    public final long startMs;
    public final long endMs;

    public TimeRange(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
