/*
 * A cursor over a byte array for parsing binary data: callers aim it at bytes with a constructor
 * or reset, and each read takes bytes at position and moves it forward. Reads are big-endian
 * unless named little-endian, and no read checks position against limit; going past data.length
 * throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

/** Bytes data[0, limit) read from position onward. */
public final class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    /**
     * Starts with no bytes and limit 0, so reset must come before any read.
     */
    public ParsableByteArray() {
        this.data = EmptyArrays.EMPTY_BYTES;
    }

    public ParsableByteArray(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    /** Makes limit bytes readable from the start, growing data if it is too small. */
    public final void reset(int limit) {
        // A large enough array is reused with its old contents: with 16 bytes, reset(8) keeps the
        // array, while reset(32) makes a new zeroed one.
        reset(limit, data.length < limit ? new byte[limit] : data);
    }

    /** Takes data as the bytes, limit of them readable, from the start. */
    public final void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void skipBytes(int bytes) {
        // Can move position beyond limit; nothing here stops it.
        position += bytes;
    }

    public final int readUnsignedByte() {
        // The mask turns the signed byte -1 into 255.
        return data[position++] & 0xFF;
    }

    public final int readUnsignedShort() {
        // Bytes 0x12 0x34 give 0x1234 (4660); the little-endian read below gives 0x3412 (13330)
        // from the same bytes.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public final int readLittleEndianUnsignedShort() {
        return readUnsignedByte() | (readUnsignedByte() << 8);
    }

    public final int readInt() {
        // Built in an int, so a first byte of 0x80 or above gives a negative result.
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8)
                | readUnsignedByte();
    }

    public final long readLittleEndianUnsignedInt() {
        // Widened to long before the 24-bit shift, so bytes 00 00 00 80 give 2147483648 and not a
        // negative number.
        return (readUnsignedByte() | ((long) readUnsignedByte() << 8)
                | ((long) readUnsignedByte() << 16) | ((long) readUnsignedByte() << 24));
    }

    /** Throws IllegalStateException when the value does not fit in an int. */
    public final int readLittleEndianUnsignedIntToInt() {
        long value = readLittleEndianUnsignedInt();
        // That 2147483648 example is above Integer.MAX_VALUE and throws here.
        if (value > Integer.MAX_VALUE) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return (int) value;
    }
}
