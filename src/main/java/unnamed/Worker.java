/*
 * Declares one no-argument task that runs where it is called.
 */
package unnamed;

/**
 * A unit of work run on the calling thread.
 */
public interface Worker {
    void work();
}
