/*
 * Only nested interfaces are declared, with no methods.
 */
package unnamed;

public interface ManagedClientTransport {
    interface Lifecycle {
        /** Listener of a transport's lifecycle. */
        interface Listener {
        }
    }
}
