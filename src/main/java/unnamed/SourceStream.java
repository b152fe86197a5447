package unnamed;

/**
 * An upstream source of values.
 */
public interface SourceStream<T> {
}
