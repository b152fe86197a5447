// Stand-in for Google datatransport runtime (not served here): a minimal type with only the members that the unreached library
// fragments in unnamed/ name.
package com.google.android.datatransport.runtime.synchronization;

/**
 * Thrown when a critical section could not be entered.
 */
public class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
