/*
 * CallStream for a call that has already failed. It stores the failure status, the progress
 * reached and the tracers, and answers every stream operation with nothing. Writes, flushes,
 * half-close, cancel and flow-control requests are all ignored, so a caller can drive it like a
 * live stream without effect.
 */
package unnamed;

import java.io.InputStream;

/**
 * Stream that has already failed with error; it sends nothing and is never ready.
 */
public final class FailingClientStream implements CallStream {
    public final CallStatus error;
    public final ClientStreamListener.RpcProgress progress;
    public final io.grpc.c[] tracers;

    public FailingClientStream(CallStatus error, ClientStreamListener.RpcProgress progress, io.grpc.c[] tracers) {
        this.error = error;
        this.progress = progress;
        this.tracers = tracers;
    }

    @Override
    public final void setMaxInboundSize(int maxSize) {
    }

    @Override
    public final void optimizeForDirectExecutor() {
    }

    @Override
    public final void request(int numMessages) {
    }

    @Override
    public final void setMaxOutboundSize(int maxSize) {
    }

    /**
     * Always false, so a caller that writes only when the stream is ready never writes.
     */
    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void setDeadline(CallDeadline deadline) {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void appendInsight(InsightBuilder insight) {
    }

    /**
     * The given status is ignored, and the stored error is not replaced.
     */
    @Override
    public final void cancel(CallStatus status) {
    }

    @Override
    public final void setCompressor(CompressorType compressor) {
    }

    @Override
    public final void setDecompressorRegistry(DecompressorSet decompressors) {
    }

    @Override
    public final void writeMessage(InputStream message) {
    }

    @Override
    public final void setAuthority(String authority) {
    }

    @Override
    public final void setFullStreamDecompression(boolean fullStreamDecompression) {
    }

    @Override
    public final void halfClose() {
    }
}
