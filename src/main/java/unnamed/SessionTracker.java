/*
 * Marker interface whose nested Listener interface declares no methods.
 */
package unnamed;

/**
 * Tracks capture sessions; Listener is told about them.
 */
public interface SessionTracker {

    interface Listener {
    }
}
