/*
 * Single-method callback whose execute performs work and returns its result.
 */
package unnamed;

/**
 * Work run inside a SyncGuard.
 */
public interface CriticalSection<T> {
    T execute();
}
