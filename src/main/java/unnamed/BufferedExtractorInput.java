/*
 * Reads bytes from a ByteSource and lets callers peek ahead without consuming them. Peeked bytes
 * are kept in buffer, and later reads, skips and single-byte reads drain that buffer before going
 * back to the source. position counts consumed bytes only, while peek calls move bufferOffset;
 * resetPeekPosition rewinds it to 0 so the same bytes can be peeked again. Every source read goes
 * through readFromSource, and the buffer grows on demand and shrinks when draining leaves it
 * mostly empty.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Arrays;

/**
 * Bytes from position onward are held in buffer[0, bufferLength). bufferOffset is how far they
 * have been peeked, so getPeekPosition() returns position + bufferOffset.
 */
public final class BufferedExtractorInput implements ExtractorInput {
  /**
   * Starts at 65536 bytes.
   */
  public byte[] buffer;
  public int bufferLength;
  public int bufferOffset;
  public final ByteSource dataSource;
  public final long length;
  public long position;
  /**
   * Target for skipped and single bytes, which are read from the source and then dropped; its 4096
   * bytes bound each skip chunk.
   */
  public final byte[] peekScratch;

  public BufferedExtractorInput(ByteSource dataSource, long position, long length) {
    this.dataSource = dataSource;
    this.position = position;
    this.length = length;
    buffer = new byte[65536];
    peekScratch = new byte[4096];
  }

  @Override
  public final boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException {
    // Buffered bytes are consumed first; for example, with 10 buffered and length 4, all 4 come
    // from the buffer and 6 stay buffered.
    int charRead = bufferLength == 0 ? 0 : Math.min(bufferLength, length);
    if (bufferLength != 0) {
      System.arraycopy(buffer, 0, target, offset, charRead);
      discardBuffer(charRead);
    }
    // The rest comes straight from the source into target; readFromSource returns -1 only if end
    // of input is allowed and nothing has been read yet, and a partial read that hits the end
    // throws EOFException.
    while (charRead < length && charRead != -1) {
      charRead = readFromSource(target, offset, length, charRead, allowEndOfInput);
    }
    if (charRead != -1) {
      // position advances only on success, so a false return leaves it unchanged.
      position += charRead;
    }
    return charRead != -1;
  }

  @Override
  public final void peekFully(int length, byte[] target, int offset) throws IOException {
    peekFully(target, offset, length, false);
  }

  @Override
  public final boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException {
    // advanceBuffered leaves bufferOffset just past the requested bytes, so they sit at
    // bufferOffset - length.
    if (!advanceBuffered(length, allowEndOfInput)) {
      return false;
    }
    System.arraycopy(buffer, bufferOffset - length, target, offset, length);
    return true;
  }

  @Override
  public final long getPeekPosition() {
    return position + bufferOffset;
  }

  @Override
  public final void advancePeekPosition(int numUnreadBytes) throws IOException {
    advanceBuffered(numUnreadBytes, false);
  }

  @Override
  public final long getLength() {
    return length;
  }

  @Override
  public final long getPosition() {
    return position;
  }

  @Override
  public final void resetPeekPosition() {
    bufferOffset = 0;
  }

  @Override
  public final void skipFully(int length) throws IOException {
    // Buffered bytes count toward the skip first, and the remainder is read into peekScratch and
    // dropped. Example: length 10000 with nothing buffered allows running totals of up to 4096,
    // 8192 and then 10000.
    int bytesSkipped = Math.min(bufferLength, length);
    discardBuffer(bytesSkipped);
    while (bytesSkipped < length && bytesSkipped != -1) {
      int minSkipLength = Math.min(length, bytesSkipped + peekScratch.length);
      // The negative offset makes each chunk land at the start of the scratch array.
      bytesSkipped =
          readFromSource(peekScratch, -bytesSkipped, minSkipLength, bytesSkipped, false);
    }
    if (bytesSkipped != -1) {
      position += bytesSkipped;
    }
  }

  /**
   * Makes length more bytes available after bufferOffset, reading from the source only what is not
   * already buffered, then moves bufferOffset past them. Example: bufferLength 20, bufferOffset 15
   * and length 8 means 5 bytes are already held and 3 more are read. Returns false only when
   * allowEndOfInput is set and the source ends with no bytes ahead of bufferOffset.
   */
  public final boolean advanceBuffered(int length, boolean allowEndOfInput) throws IOException {
    ensureCapacity(length);
    int bytesPeeked = bufferLength - bufferOffset;
    while (bytesPeeked < length) {
      bytesPeeked = readFromSource(buffer, bufferOffset, length, bytesPeeked, allowEndOfInput);
      if (bytesPeeked == -1) {
        return false;
      }
      // bufferLength is updated to the end of valid data after each partial source read.
      bufferLength = bufferOffset + bytesPeeked;
    }
    bufferOffset += length;
    return true;
  }

  public final void ensureCapacity(int length) {
    // Example: a 65536-byte buffer with bufferOffset 60000 and length 10000 needs 70000; doubling
    // gives 131072, which is below the minimum of 65536 + 70000, so the buffer grows to 135536.
    int requiredLength = bufferOffset + length;
    if (requiredLength > buffer.length) {
      int newBufferSize =
          Util.constrainValue(buffer.length * 2, 65536 + requiredLength,
              requiredLength + 524288);
      buffer = Arrays.copyOf(buffer, newBufferSize);
    }
  }

  /**
   * With no peeked bytes ahead of bufferOffset, reads once from the source into buffer; otherwise
   * it copies up to length already-buffered bytes without touching the source. Either way the
   * bytes stay buffered, only bufferOffset moves, and position is unchanged.
   */
  public final int readUpTo(int offset, byte[] target, int length) throws IOException {
    ensureCapacity(length);
    int bytesRead;
    if (bufferLength - bufferOffset == 0) {
      bytesRead = readFromSource(buffer, bufferOffset, length, 0, true);
      if (bytesRead == -1) {
        return -1;
      }
      bufferLength += bytesRead;
    } else {
      bytesRead = Math.min(length, bufferLength - bufferOffset);
    }
    System.arraycopy(buffer, bufferOffset, target, offset, bytesRead);
    bufferOffset += bytesRead;
    return bytesRead;
  }

  public final int readFromSource(
      byte[] target, int offset, int length, int bytesRead, boolean allowEndOfInput)
      throws IOException {
    // Checking before each source read clears the thread's interrupted flag and turns it into an
    // InterruptedIOException.
    if (Thread.interrupted()) {
      throw new InterruptedIOException();
    }
    // Data lands at offset + bytesRead, so repeated calls append after what earlier calls wrote.
    int read = dataSource.read(target, offset + bytesRead, length - bytesRead);
    if (read == -1) {
      if (bytesRead == 0 && allowEndOfInput) {
        return -1;
      } else {
        throw new EOFException();
      }
    }
    return bytesRead + read;
  }

  public final int readSingleByte() throws IOException {
    // Drains at most one buffered byte, or otherwise reads one byte into peekScratch; it returns
    // the count (1) or -1 at end of input, not the byte value.
    int bytesSkipped = Math.min(bufferLength, 1);
    discardBuffer(bytesSkipped);
    if (bytesSkipped == 0) {
      bytesSkipped = readFromSource(peekScratch, 0, Math.min(1, peekScratch.length), 0, true);
    }
    if (bytesSkipped != -1) {
      position += bytesSkipped;
    }
    return bytesSkipped;
  }

  /**
   * Drops the first length buffered bytes, shifts the rest to index 0 and resets bufferOffset, so
   * peek progress is lost. When fewer than buffer.length - 524288 bytes remain, the rest is copied
   * into a new array of remaining + 65536; a 600000-byte buffer with 10000 left shrinks to 75536.
   */
  public final void discardBuffer(int length) {
    int remainingLength = bufferLength - length;
    bufferLength = remainingLength;
    bufferOffset = 0;
    byte[] newBuffer = buffer;
    if (remainingLength < buffer.length - 524288) {
      newBuffer = new byte[remainingLength + 65536];
    }
    System.arraycopy(buffer, length, newBuffer, 0, remainingLength);
    buffer = newBuffer;
  }

  @Override
  public final int read(byte[] target, int offset, int length) throws IOException {
    // Unlike readFully, this returns after the buffered bytes alone even if they are fewer than
    // length; the source is read only when nothing was buffered.
    int bytesRead = bufferLength == 0 ? 0 : Math.min(bufferLength, length);
    if (bufferLength != 0) {
      System.arraycopy(buffer, 0, target, offset, bytesRead);
      discardBuffer(bytesRead);
    }
    if (bytesRead == 0) {
      bytesRead = readFromSource(target, offset, length, 0, true);
    }
    if (bytesRead != -1) {
      position += bytesRead;
    }
    return bytesRead;
  }

  @Override
  public final void readFully(byte[] target, int offset, int length) throws IOException {
    readFully(target, offset, length, false);
  }


}
