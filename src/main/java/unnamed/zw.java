package unnamed;

public interface zw {
    /** How far an RPC got before it failed. */
    interface a {
    }
}
