/*
 * Array-backed list of longs that starts with 32 slots and doubles when full. get checks the index
 * against the count added, not the array length.
 */
package unnamed;

import java.util.Arrays;

/** A growable list of primitive longs; size is the number of values added. */
public final class LongList {
    public int size;
    public long[] values = new long[32];

    public final void add(long value) {
        if (size == values.length) {
            // Example: the 33rd add finds size 32 equal to the length and copies into 64 slots.
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    public final long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
        }
        return values[index];
    }
}
