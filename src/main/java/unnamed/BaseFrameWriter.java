/*
 * Interface for writing stream data frames: a frame size limit, a data write and a flush.
 */
package unnamed;

import java.io.IOException;

public interface BaseFrameWriter {
    int maxDataLength();

    /** Writes byteCount bytes taken from source as one data frame of the stream. */
    void data(boolean endOfStream, int streamId, SourceBuffer source, int byteCount) throws IOException;

    void flush() throws IOException;
}
