package unnamed;

import java.util.HashMap;

/**
 * Holds a listener queue and a subscription map. Both start empty, with dispatching false.
 */
public final class ObserverRegistry2 {
    public final ListenerQueue listenerList;
    public final HashMap subscriptions;
    public boolean dispatching;

    public ObserverRegistry2() {
        dispatching = false;
        listenerList = new ListenerQueue<>();
        subscriptions = new HashMap<>();
    }

    public interface EventListener {
        void onEvent();
    }
}
