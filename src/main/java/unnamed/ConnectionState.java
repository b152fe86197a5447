/*
 * An enum with the single constant READY, so a value of this type is READY or null.
 */
package unnamed;

/** Connectivity state of a channel or subchannel. */
public enum ConnectionState {
    READY
}
