/*
 * Holds a shared set of observers, with a volatile static slot for a single instance.
 */
package unnamed;

import java.util.HashSet;

public final class ObserverRegistry {
    public static volatile ObserverRegistry instance;
    public final HashSet observers;

    public ObserverRegistry() {
        this.observers = new HashSet();
    }
}
