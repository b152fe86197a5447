package unnamed;

/**
 * Empty state object made by DefaultStateFactory.
 */
public final class StateHolder<T> {
}
