/*
 * Implemented by stream indexes that turn byte positions into times and times into bracketing seek
 * points.
 */
package unnamed;

/** Maps between stream times and byte positions for seeking. */
public interface SeekableIndex {
    long getOffsetUs(long positionBytes);

    long getDurationUs();

    boolean isSeekable();

    SeekTable.Points getSeekPoints(long timeUs);

    long getTimeOffset();
}
