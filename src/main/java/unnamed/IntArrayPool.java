/*
 * Describes int[] arrays to a pool: reads an array's length, allocates one of a given length, and
 * supplies a tag and a max size of 4.
 */
package unnamed;

public final class IntArrayPool implements ArrayPoolAdapter<int[]> {
    @Override
    public final int getLength(Object array) {
        return ((int[]) array).length;
    }

    @Override
    public final Object newArray(int length) {
        return new int[length];
    }

    @Override
    public final int getMaxSize() {
        return 4;
    }

    @Override
    public final String getTag() {
        return "IntegerArrayPool";
    }
}
