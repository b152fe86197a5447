/*
 * One process-wide AtomicBoolean, false at start, that any thread can read and set atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdSdkState {
    public static final AtomicBoolean initialized = new AtomicBoolean();
}
