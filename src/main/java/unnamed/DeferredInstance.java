package unnamed;

/**
 * An instance that may become available later.
 */
public interface DeferredInstance<T> {
}
