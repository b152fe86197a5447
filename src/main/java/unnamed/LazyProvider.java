/*
 * Supplier interface; only the contract is defined here, not the caching.
 */
package unnamed;

/**
 * Supplies its value when first asked.
 */
public interface LazyProvider<T> {
    T get();
}
