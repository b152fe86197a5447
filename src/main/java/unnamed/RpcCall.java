/*
 * A remote call, started with a response listener and header metadata.
 */
package unnamed;

public abstract class RpcCall<ReqT, RespT> {
    public abstract void start(Listener<RespT> responseListener, HeaderMetadata headers);

    /** Receives the call's responses. */
    public abstract static class Listener<T> {
    }
}
