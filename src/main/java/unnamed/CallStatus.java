/*
 * Abstract call outcome; subclasses decide isOk, and CallStream.cancel takes one.
 */
package unnamed;

public abstract class CallStatus {
    /** True when the status is OK. */
    public abstract boolean isOk();
}
