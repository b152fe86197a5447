/*
 * Intercepts outgoing calls by wrapping each call created by the next channel. When a wrapped call
 * starts, the fixed extra headers are merged into the caller's headers before the start is passed
 * on.
 */
package unnamed;

public final class HeaderInterceptor implements CallInterceptor {

  public final HeaderMetadata extraHeaders;

  public HeaderInterceptor(HeaderMetadata extraHeaders) {
    // Rejects null at construction, so start() never merges a null header set.
    CommonUtils.checkNotNull(extraHeaders, "extraHeaders");
    this.extraHeaders = extraHeaders;
  }

  @Override
  public <ReqT, RespT> RpcCall<ReqT, RespT> interceptCall(RpcMethod<ReqT, RespT> method, io.grpc.CallOptions callOptions, RpcChannel next) {
    return new HeaderForwardingCall<>(next.newCall(method, callOptions));
  }

  /**
   * Forwards all headers passed via constructor.
   */
  public final class HeaderForwardingCall<ReqT, RespT> extends ForwardingRpcCall.SimpleForwardingRpcCall<ReqT, RespT> {
    public HeaderForwardingCall(RpcCall<ReqT, RespT> call) {
      super(call);
    }

    @Override
    public void start(RpcCall.Listener<RespT> responseListener, HeaderMetadata headers) {
      // Merges into the caller's own headers object before the delegate starts, so the extra
      // headers are already present when the call begins.
      headers.merge(extraHeaders);
      delegate.start(responseListener, headers);
    }
  }
}
