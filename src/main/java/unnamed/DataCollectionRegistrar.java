/*
 * Contract for registering one EventHandler at a time through subscribe.
 */
package unnamed;

/**
 * Takes handlers for data collection changes.
 */
public interface DataCollectionRegistrar {
    void subscribe(EventHandler handler);
}
