/*
 * Forwards every CallStream operation to the stream held in val$a. Each method reaches it by
 * casting this to StreamTracer.CallWrapper.WrappedStream, so the class works only as that
 * subtype's base. Arguments pass through unchanged and results come straight back from the
 * delegate, with no checks or state added here. Every method is final, so subclasses cannot
 * intercept these calls and can add behaviour only through CallStream members not declared in this
 * class.
 */
package unnamed;

import java.io.InputStream;

/**
 * Base class for {@link CallStream}s that forward every call to a wrapped stream.
 */
public abstract class DelegatingSink implements CallStream {

    /**
     * The cast in each method throws ClassCastException when this is not a
     * StreamTracer.CallWrapper.WrappedStream, so any other subclass fails on its first forwarded
     * call.
     */
    @Override
    public final void setMaxInboundSize(int maxSize) {
        ((StreamTracer.CallWrapper.WrappedStream) this).val$a.setMaxInboundSize(maxSize);
    }

    @Override
    public final void optimizeForDirectExecutor() {
        ((StreamTracer.CallWrapper.WrappedStream) this).val$a.optimizeForDirectExecutor();
    }

    @Override
    public final void request(int numMessages) {
        ((StreamTracer.CallWrapper.WrappedStream) this).val$a.request(numMessages);
    }

    @Override
    public final void setMaxOutboundSize(int maxSize) {
        ((StreamTracer.CallWrapper.WrappedStream) this).val$a.setMaxOutboundSize(maxSize);
    }

    @Override
    public final boolean isReady() {
        // Readiness is the delegate's answer as is; nothing here buffers, caches or overrides it.
        return ((StreamTracer.CallWrapper.WrappedStream) this).val$a.isReady();
    }

    @Override
    public final void setDeadline(CallDeadline deadline) {
        ((StreamTracer.CallWrapper.WrappedStream) this).val$a.setDeadline(deadline);
    }

    @Override
    public final void flush() {
        ((StreamTracer.CallWrapper.WrappedStream) this).val$a.flush();
    }

    @Override
    public final void appendInsight(InsightBuilder insight) {
        ((StreamTracer.CallWrapper.WrappedStream) this).val$a.appendInsight(insight);
    }

    @Override
    public final void cancel(CallStatus status) {
        ((StreamTracer.CallWrapper.WrappedStream) this).val$a.cancel(status);
    }

    @Override
    public final void setCompressor(CompressorType compressor) {
        ((StreamTracer.CallWrapper.WrappedStream) this).val$a.setCompressor(compressor);
    }

    @Override
    public final void setDecompressorRegistry(DecompressorSet decompressors) {
        ((StreamTracer.CallWrapper.WrappedStream) this).val$a.setDecompressorRegistry(decompressors);
    }

    @Override
    public final void writeMessage(InputStream inputStream) {
        ((StreamTracer.CallWrapper.WrappedStream) this).val$a.writeMessage(inputStream);
    }

    @Override
    public final void setAuthority(String authority) {
        ((StreamTracer.CallWrapper.WrappedStream) this).val$a.setAuthority(authority);
    }

    @Override
    public final void setFullStreamDecompression(boolean fullStreamDecompression) {
        ((StreamTracer.CallWrapper.WrappedStream) this).val$a.setFullStreamDecompression(fullStreamDecompression);
    }

    @Override
    public final void halfClose() {
        ((StreamTracer.CallWrapper.WrappedStream) this).val$a.halfClose();
    }

    @Override
    public final String toString() {
        // Builds the text from this object's class with a single "delegate" entry for the wrapped
        // stream, so the output follows StringHelpers' format and shows the delegate rather than
        // any state of the wrapper.
        final StringHelpers.Builder stringHelper = StringHelpers.toStringHelper(this);
        stringHelper.add(((StreamTracer.CallWrapper.WrappedStream) this).val$a, "delegate");
        return stringHelper.toString();
    }
}
