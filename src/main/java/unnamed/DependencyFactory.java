package unnamed;

/**
 * A provider that builds its instance.
 */
public interface DependencyFactory<T> extends DependencyProvider<T> {
}
