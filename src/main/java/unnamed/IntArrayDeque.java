/*
 * A ring buffer of ints that grows as needed and supports appending at the tail. Its capacity
 * starts at 16 and only doubles, so it stays a power of two and mask can wrap indices with a
 * bitwise AND.
 */
package unnamed;

public final class IntArrayDeque {
    public int head = 0;
    public int tail = -1;
    public int size = 0;
    public int[] elements;
    /**
     * Always equals capacity minus one, so index & mask wraps an index into the array.
     */
    public int mask;

    public final void addLast(int value) {
        // When the buffer is full, it doubles and unrolls the ring so the oldest element sits at
        // 0. With capacity 16 and head 5, elements 5 to 15 go to slots 0 to 10, and elements 0 to
        // 4 go to slots 11 to 15.
        if (size == elements.length) {
            int newCapacity = elements.length << 1;
            // Doubling past 2^30 overflows to a negative number, so growth stops there.
            if (newCapacity < 0) {
                throw new IllegalStateException();
            }
            int[] grown = new int[newCapacity];
            int rightCount = elements.length - head;
            System.arraycopy(elements, head, grown, 0, rightCount);
            System.arraycopy(elements, 0, grown, rightCount, head);
            head = 0;
            tail = size - 1;
            elements = grown;
            mask = (elements.length - 1);
        }
        // tail starts at -1, so the first append lands in slot (-1 + 1) & 15 = 0.
        tail = (tail + 1) & mask;
        elements[tail] = value;
        ++size;
    }

    public IntArrayDeque() {
        elements = new int[16];
        mask = (elements.length - 1);
    }
}
