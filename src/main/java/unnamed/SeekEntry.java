/*
 * Immutable pair tying a stream time to the byte position a read starts from.
 */
package unnamed;

/** A seek position: a time and the byte position to read from for it. */
public final class SeekEntry {
    public final long timeUs;
    public final long position;

    public SeekEntry(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
