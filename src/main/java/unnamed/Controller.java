/*
 * A callback interface with seven no-argument events for key changes, session lifetime and load
 * failure, plus three empty nested final classes that carry no data.
 */
package unnamed;

/** Listener for a media session's key and load events. */
public interface Controller {
    void onChanged();

    void onKeysLoaded();

    void onKeysRestored();

    void onKeysRemoved();

    void onSessionReleased();

    void onSessionAcquired();

    void notifyLoadFailed();

    /** Where an event came from. */
    final class Info {
    }

    /** Where a key or session event came from. */
    final class EventInfo {
    }

    /** Where a load event came from. */
    final class EventStamp {
    }
}
