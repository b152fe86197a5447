package unnamed;

import java.util.Objects;

/** Small helpers of the player code. */
public final class EmptyArrays {
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * Null-aware equality: two nulls are equal, and null never equals a non-null value.
     */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** The last index of list whose value is at most value, or 0 when there is none. */
    public static int searchFloor(LongList list, long value) {
        // The scan stops at the first entry above value, so the list must be ascending. With [10,
        // 20, 30], a value of 25 gives 1, and a value of 5 gives 0, the same result as a match at
        // index 0.
        int index = 0;
        for (int i = 0; i < list.size && list.get(i) <= value; i++) {
            index = i;
        }
        return index;
    }

    /** The last index of sorted whose value is below value, or -1 when there is none. */
    public static int floorIndexOf(int[] sorted, int value) {
        // The comparison is strict: with [1, 3, 5], a value of 5 gives 1 and a value of 0 gives
        // -1.
        int index = -1;
        for (int i = 0; i < sorted.length && sorted[i] < value; i++) {
            index = i;
        }
        return index;
    }
}
