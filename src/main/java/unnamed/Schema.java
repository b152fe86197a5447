package unnamed;

/**
 * The schema the registry caches for one protobuf message class.
 */
public interface Schema<T> {
}
