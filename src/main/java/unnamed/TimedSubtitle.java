/*
 * Read-only view of timed cues: callers find an event index from a time, read that event's time,
 * and fetch the cues active at a given moment.
 */
package unnamed;

import java.util.List;

/**
 * Subtitle cues that change at a sorted list of event times, in microseconds.
 */
public interface TimedSubtitle {
    /** Index of the first event time after timeUs, or -1 if there is none. */
    int indexOfTime(long timeUs);

    long getTimeUs(int index);

    int getEventTimeCount();

    List<SubtitleCue> getCues(long timeUs);
}
