/*
 * interceptCall returns the RpcCall for a method, with next as the channel to continue on.
 */
package unnamed;

public interface CallInterceptor {
    <ReqT, RespT> RpcCall<ReqT, RespT> interceptCall(RpcMethod<ReqT, RespT> method, io.grpc.CallOptions callOptions, RpcChannel next);
}
