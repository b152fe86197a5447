/*
 * Only declares Listener, whose onEvent receives the EventSource an event came from.
 */
package unnamed;

public final class EventDispatcher {
    public interface Listener {
        void onEvent(EventSource source);
    }
}
