/*
 * Discards everything written and only adds up how many bytes were passed in, leaving the total in
 * byteCount.
 */
package unnamed;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long byteCount = 0L;

    @Override
    public final void write(int bytes) {
        // Counts one byte per call, whatever value the int holds.
        this.byteCount++;
    }

    @Override
    public final void write(byte[] buffer) {
        this.byteCount += buffer.length;
    }

    @Override
    public final void write(byte[] buffer, int off, int len) {
        // The last test catches off + len overflowing past the int range into a negative number.
        if (off < 0 || off > buffer.length || len < 0 || off + len > buffer.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.byteCount += len;
    }
}
