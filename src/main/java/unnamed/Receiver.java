/*
 * Single-method consumer interface for values of type T.
 */
package unnamed;

/** Takes a value handed on by another thread or task. */
public interface Receiver<T> {
    void accept(T value);
}
