package unnamed;

public final class ErrorClientTransport implements StreamTransport {
    public final ClientStreamListener.RpcProgress progress;
    public final CallStatus status;

    public ErrorClientTransport(CallStatus status, ClientStreamListener.RpcProgress progress) {
        // Construction is refused when status.isOk() is true; the message names that case as OK.
        AdCommonUtils.requireTrueWithMessage(!status.isOk(), "error must not be OK");
        this.status = status;
        this.progress = progress;
    }

    @Override
    public final CallStream newStream(RpcMethod<?, ?> method, HeaderMetadata headers, io.grpc.CallOptions callOptions, io.grpc.c[] tracers) {
        // Every stream is a FailingClientStream built from the stored status and progress. Method, headers and
        // call options are not used; only tracers pass through.
        return new FailingClientStream(this.status, this.progress, tracers);
    }

    @Override
    public final void setListener(ManagedClientTransport.Lifecycle.Listener listener) {
    }

    @Override
    public final io.grpc.Attributes getAttributes() {
        throw new UnsupportedOperationException("Not a real transport");
    }
}
