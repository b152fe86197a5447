/*
 * Plain holder for a listener queue, a raw-typed subscription map and a dispatching flag; it has
 * no logic, so callers do all reads and writes.
 */
package unnamed;

import java.util.HashMap;

/**
 * Holds a listener queue and a subscription map. Both start empty, with dispatching false.
 */
public final class ListenerRegistry {
    public final ListenerQueue listenerList;
    public final HashMap subscriptions;
    public boolean dispatching;

    public ListenerRegistry() {
        dispatching = false;
        listenerList = new ListenerQueue<>();
        subscriptions = new HashMap<>();
    }

    public interface EventListener {
        void onEvent();
    }
}
