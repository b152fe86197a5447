/*
 * A single static int, shared process-wide, with no synchronization.
 */
package unnamed;

/** Counts inset listeners registered while ViewUtil's state was set. */
public final class StateCounter {
    public static int count;
}
