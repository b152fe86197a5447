/*
 * Keeps an okio buffer together with a separate byte count, and write updates the counts of both
 * buffers after each transfer.
 */
package unnamed;

/**
 * Byte queue with its length in size; write moves bytes from the front of another buffer to the
 * end of this one.
 */
public final class SourceBuffer {
    public final okio.Buffer data = new okio.Buffer();
    public long size;

    public final void write(SourceBuffer source, long byteCount) {
        data.write(source.data, byteCount);
        // The counts change only after data.write returns, so a throwing write leaves both sizes
        // as they were.
        source.size -= byteCount;
        size += byteCount;
    }
}
