/*
 * Serves media bytes from an in-memory ByteBuffer through Android's MediaDataSource API. The
 * buffer's limit is reported as the size, and requested ranges are copied out of the buffer.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
   public final ByteBuffer buffer;

   public ByteBufferMediaDataSource(ByteBuffer buffer) {
      this.buffer = buffer;
   }

   public final void close() {
   }

   public final long getSize() {
      return (long)this.buffer.limit();
   }

   public final int readAt(long position, byte[] target, int offset, int size) {
      // A position at or past the limit returns -1 as end of data. Otherwise the read is clipped
      // to what remains: limit 100, position 90 and size 20 copy 10 bytes.
      if (position >= (long)this.buffer.limit()) {
         return -1;
      } else {
         ((Buffer)this.buffer).position((int)position);
         int length = Math.min(size, this.buffer.remaining());
         this.buffer.get(target, offset, length);
         return length;
      }
   }
}
