/*
 * A reusable byte view: wrap points it at a caller's array with a readable length, seek moves the
 * read position, and copyInto copies bytes out while advancing that position.
 */
package unnamed;

/** Bytes data[0, size) read from cursor onward. */
public final class PacketBytes {
    public byte[] data = EmptyArrays.EMPTY_BYTES;
    public int cursor;
    public int size;

    /** Copies length bytes from cursor into target at offset and moves the cursor past them. */
    public final void copyInto(int offset, byte[] target, int length) {
        // For example, with cursor 4 and length 3 this copies data[4..6] and leaves cursor at 7.
        System.arraycopy(data, cursor, target, offset, length);
        cursor += length;
    }

    public final void seek(int position) {
        // No range check is made; the next copyInto starts here.
        cursor = position;
    }

    /** Takes data as the bytes, size of them readable, from the start. */
    public final void wrap(int size, byte[] data) {
        // The array is kept, not copied, so later writes by the caller show through.
        this.data = data;
        this.size = size;
        this.cursor = 0;
    }
}
