/*
 * Adds to Indexed a findIndex method that takes and returns an int.
 */
package unnamed;

public interface IndexedSequence<T> extends Indexed<T> {
    int findIndex(int index);
}
