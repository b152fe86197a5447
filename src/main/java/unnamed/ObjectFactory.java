/*
 * A generic supplier interface whose create method returns a T.
 */
package unnamed;

/**
 * Creates a new object on each call.
 */
public interface ObjectFactory<T> {
    T create();
}
