/*
 * Holds a closed flag, which starts false, and a lock object created with each instance.
 */
package unnamed;

/** An image reader that can be closed; events from it are dispatched only while it is open. */
public final class EventSource {
    public final Object lock = new Object();
    public boolean closed;
}
