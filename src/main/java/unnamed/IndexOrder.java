/*
 * Lets callers step through indices forward and backward from either end, in whatever order an
 * implementation defines.
 */
package unnamed;

/** A play order over indices 0 to getLength() - 1; -1 means there is no such index. */
public interface IndexOrder {
    int getLength();

    int getFirstIndex();

    int getLastIndex();

    int getNextIndex(int index);

    int getPreviousIndex(int index);
}
