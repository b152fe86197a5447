package unnamed;

public interface StreamTransport extends a81<Object> {
    void setListener(bb1.c.a listener);

    CallStream newStream(RpcMethod<?, ?> method, HeaderMetadata headers, io.grpc.CallOptions options, io.grpc.c[] extras);

    public static interface ResultCallback {
        void onReady();
        void onSuccess();
    }
}
