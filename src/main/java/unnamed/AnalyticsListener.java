/*
 * Declares four callbacks that every implementer must supply, plus the empty nested EventTime
 * class.
 */
package unnamed;

/**
 * Listener told of player analytics events (ExoPlayer's AnalyticsListener).
 */
public interface AnalyticsListener {
    void o();

    void u();

    void y();

    void c0();

    /** The playback position and timeline an event belongs to. */
    final class EventTime {
    }
}
