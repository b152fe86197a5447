package unnamed;

public interface StreamTransport extends a81<Object> {
    void setListener(bb1.c.a listener);

    yw newStream(gq1<?, ?> method, ip1 headers, io.grpc.b options, io.grpc.c[] extras);

    public static interface ResultCallback {
        void onReady();
        void onSuccess();
    }
}
