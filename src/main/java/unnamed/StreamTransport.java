/*
 * Client transport contract that takes a lifecycle listener and opens call streams for an RPC
 * method. ResultCallback reports readiness and success.
 */
package unnamed;

public interface StreamTransport extends ConnectionClientTransport<Object> {
    void setListener(ManagedClientTransport.Lifecycle.Listener listener);

    CallStream newStream(RpcMethod<?, ?> method, HeaderMetadata headers, io.grpc.CallOptions options, io.grpc.c[] extras);

    public static interface ResultCallback {
        void onReady();
        void onSuccess();
    }
}
