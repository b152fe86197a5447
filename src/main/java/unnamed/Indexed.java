package unnamed;

/**
 * Base of indexed sequences; IndexedSequence adds the lookup.
 */
public interface Indexed<T> {
}
