/*
 * Three per-index operations a handler implements; IndexedTask picks which one to run, and Action
 * marks such deferred calls.
 */
package unnamed;

/**
 * Receives the index actions an IndexedTask runs.
 */
public interface IndexedHandler {
    void applyPrimary(int index);

    void applySecondary(int index);

    void applyDefault(int index);

    /** A deferred call into an IndexedHandler. */
    interface Action extends Runnable {
    }
}
