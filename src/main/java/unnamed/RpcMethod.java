package unnamed;

/** A remote method with its request and response types. */
public interface RpcMethod<ReqT, RespT> {
}
