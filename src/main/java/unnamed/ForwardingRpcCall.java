/*
 * Gives RPC calls a base for forwarding wrappers. SimpleForwardingRpcCall keeps the wrapped call
 * in a final field and passes start() to it with the same listener and headers.
 */
package unnamed;

public abstract class ForwardingRpcCall<ReqT, RespT> extends RpcCall<ReqT, RespT> {

    /** Forwards to the call given at construction. */
    public abstract static class SimpleForwardingRpcCall<ReqT, RespT> extends ForwardingRpcCall<ReqT, RespT> {
        /**
         * It is fixed at construction, so one wrapper always forwards to the same call.
         */
        public final RpcCall<ReqT, RespT> delegate;

        public SimpleForwardingRpcCall(RpcCall<ReqT, RespT> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void start(RpcCall.Listener<RespT> responseListener, HeaderMetadata headers) {
            delegate.start(responseListener, headers);
        }
    }
}
