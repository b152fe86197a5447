package unnamed;

/** A value of type T made available later. */
public interface DeferredValue<T> {
}
