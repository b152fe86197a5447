/*
 * Single-method supplier; what get returns, and whether it is reused, depends on the
 * implementation.
 */
package unnamed;

/**
 * Supplies an object on request.
 */
public interface Provider {
    Object get();
}
