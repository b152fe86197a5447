package unnamed;

/**
 * Base of streams of values.
 */
public abstract class BaseStream<T> {
}
