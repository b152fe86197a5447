/*
 * Keeps the given callbacks in a mutable ArrayList copied from the varargs array; passing none
 * gives an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A list of session event callbacks.
 */
public final class SessionEventCallbacks {
    public final ArrayList<SessionEventCallback> callbacks;

    public SessionEventCallbacks(SessionEventCallback... callbacks) {
        this.callbacks = new ArrayList<>(Arrays.asList(callbacks));
    }
}
