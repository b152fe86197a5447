/*
 * Factory interface whose construct call yields a fresh instance each time.
 */
package unnamed;

/**
 * Constructs a new instance on each call.
 */
public interface InstanceFactory<T> {
    T construct();
}
