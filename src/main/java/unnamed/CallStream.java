/*
 * Client side of one call's stream: it holds settings for size limits, compression, decompression,
 * deadline and authority; request and isReady control flow; writeMessage and flush send; halfClose
 * ends sending; and cancel ends the call with a CallStatus.
 */
package unnamed;

import java.io.InputStream;

/** One client-side stream of a call. */
public interface CallStream {
    void setMaxInboundSize(int maxSize);

    void optimizeForDirectExecutor();

    void request(int numMessages);

    void setMaxOutboundSize(int maxSize);

    boolean isReady();

    void setDeadline(CallDeadline deadline);

    void flush();

    void appendInsight(InsightBuilder insight);

    void cancel(CallStatus status);

    void setCompressor(CompressorType compressor);

    void setDecompressorRegistry(DecompressorSet decompressors);

    void writeMessage(InputStream message);

    void setAuthority(String authority);

    void setFullStreamDecompression(boolean fullStreamDecompression);

    void halfClose();
}
