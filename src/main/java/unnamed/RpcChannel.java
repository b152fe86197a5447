/*
 * Creates an RpcCall for a remote method with gRPC call options.
 */
package unnamed;

public interface RpcChannel {
    <ReqT, RespT> RpcCall<ReqT, RespT> newCall(RpcMethod<ReqT, RespT> method, io.grpc.CallOptions callOptions);
}
