/*
 * A namespace interface that holds only the empty nested RpcProgress type.
 */
package unnamed;

public interface ClientStreamListener {
    /** How far an RPC got before it failed. */
    interface RpcProgress {
    }
}
