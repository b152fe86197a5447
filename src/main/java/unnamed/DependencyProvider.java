package unnamed;

/**
 * An InstanceProvider of an injected dependency.
 */
public interface DependencyProvider<T> extends InstanceProvider<T> {
}
