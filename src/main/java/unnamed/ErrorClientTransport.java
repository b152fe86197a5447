package unnamed;

public final class ErrorClientTransport implements StreamTransport {
    public final zw.a progress;
    public final nu2 status;

    public ErrorClientTransport(nu2 status, zw.a progress) {
        // Construction is refused when status.f() is true; the message names that case as OK.
        AdCommonUtils.requireTrueWithMessage(!status.f(), "error must not be OK");
        this.status = status;
        this.progress = progress;
    }

    @Override
    public final yw newStream(gq1<?, ?> method, ip1 headers, io.grpc.b callOptions, io.grpc.c[] tracers) {
        // Every stream is a cn0 built from the stored status and progress. Method, headers and
        // call options are not used; only tracers pass through.
        return new cn0(this.status, this.progress, tracers);
    }

    @Override
    public final b81 getAttributes() {
        throw new UnsupportedOperationException("Not a real transport");
    }
}
