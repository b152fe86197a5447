package com.google.android.datatransport.runtime.synchronization;

/**
 * Thrown when a critical section could not be entered.
 */
public class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
