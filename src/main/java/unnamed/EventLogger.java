/*
 * NONE still logs: each event's String.valueOf text goes to the debug log under the tag
 * EventLogger.
 */
package unnamed;

import android.util.Log;

/**
 * Receives log events.
 */
public interface EventLogger {
    /** Writes events to the debug log. */
    EventLogger NONE = event -> Log.d("EventLogger", String.valueOf(event));

    void logEvent(Object event);
}
