/*
 * Applies send-side flow control to data frames. Each outbound stream has its own window, and
 * every write also draws on a shared connection window held in connectionState, so a stream can
 * send at most the smaller of the two. sendData writes whatever fits now and queues the rest in
 * the stream's buffer. writeStreamBytes handles a window increase: for a given stream it drains
 * that stream's buffer, and for a null stream it spreads the connection window across all streams.
 * setInitialWindowSize shifts every stream window by the change in the configured size.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

public final class OutboundFlowController {
    public final Transport transport;
    public final BaseFrameWriter writer;
    public final OutboundStream connectionState;
    /**
     * The last initial per-stream window size applied, starting at 65535; setInitialWindowSize
     * subtracts it from the new size to get the delta for existing streams.
     */
    public int windowSize;

    public final class OutboundStream {
        public final SourceBuffer buffer;
        public boolean endOfStream;
        public final int streamId;
        public int window;
        /**
         * Bytes granted to this stream during the current distributeConnectionWindow call; reset
         * to 0 once that share has been written.
         */
        public int allocated;
        public final Listener listener;

        public OutboundStream(final int streamId, final int streamWindowSize, final ClientStreamHandle.SendListener listener) {
            buffer = new SourceBuffer();
            endOfStream = false;
            this.streamId = streamId;
            window = streamWindowSize;
            this.listener = listener;
        }

        public final int increaseWindow(final int delta) {
            // Only growth is checked for overflow, while negative deltas are applied as is, so a
            // window can drop below zero. Example: a window of Integer.MAX_VALUE - 5 with a delta
            // of 10 throws.
            if (delta > 0 && Integer.MAX_VALUE - delta < window) {
                throw new IllegalArgumentException(FieldBuilder.newBuilder("Window size overflow for stream: ").append(streamId).toString());
            }

            window += delta;
            return window;
        }

        public final int writableBytes() {
            return Math.min(window, connectionState.window);
        }

        public final void writeFrame(int bytesToWrite, boolean endStream, SourceBuffer source) {
            // The do-while sends at least one frame, so a call with bytesToWrite 0 still emits an
            // empty data frame that can carry end-of-stream. Example: 40000 bytes with a
            // 16384-byte maximum go out as 16384, 16384 and 7232.
            do {
                final int maxWriteBytes = writer.maxDataLength();
                final int effectiveWriteBytes = Math.min(bytesToWrite, maxWriteBytes);

                // Both the connection window and the stream window are debited before the write,
                // so writableBytes already accounts for these bytes.
                connectionState.increaseWindow(-effectiveWriteBytes);
                increaseWindow(-effectiveWriteBytes);

                try {
                    // The end-of-stream flag is set only on the frame that empties source, and
                    // only if the caller asked to end the stream.
                    final boolean finalFrame = source.size == effectiveWriteBytes && endStream;
                    writer.data(finalFrame, streamId, source, effectiveWriteBytes);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }

                listener.onBytesSent(effectiveWriteBytes);
                bytesToWrite -= effectiveWriteBytes;
            } while (bytesToWrite > 0);
        }

    }

    public OutboundFlowController(final Transport transport, final TransportFrameWriter frameWriter) {
        AdCommonUtils.checkNotNullValue(transport, "transport");
        this.transport = transport;
        writer = frameWriter;
        // A new controller starts both the initial stream window and the connection window at
        // 65535; connectionState uses stream id 0 and has no listener.
        windowSize = 65535;
        connectionState = new OutboundStream(0, 65535, null);
    }

    public final void sendData(final boolean endStream, final OutboundStream stream, final SourceBuffer source, final boolean flushHint) {
        AdCommonUtils.checkNotNullValue(source, "source");
        final int availableWindow = stream.writableBytes();
        final boolean hasQueuedData = stream.buffer.size > 0;
        final int incomingBytes = (int) source.size;

        // Bytes are queued whenever older bytes are already waiting, so new data never overtakes
        // buffered data. Example: window 100, nothing queued and 250 bytes incoming: 100 bytes are
        // sent now and the remaining 150 are buffered.
        if (hasQueuedData || availableWindow < incomingBytes) {
            if (!hasQueuedData && availableWindow > 0) {
                stream.writeFrame(availableWindow, false, source);
            }

            final int remainingBytes = (int) source.size;
            stream.buffer.write(source, remainingBytes);
            // The OR keeps an earlier end-of-stream request from being cleared by a later call.
            stream.endOfStream |= endStream;
        } else {
            stream.writeFrame(incomingBytes, endStream, source);
        }

        if (flushHint) {
            try {
                writer.flush();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public final boolean setInitialWindowSize(final int newWindowSize) {
        if (newWindowSize < 0) {
            throw new IllegalArgumentException(FieldBuilder.concat("Invalid initial window size: ", newWindowSize));
        }

        // Example: going from 65535 to 32768 gives a delta of -32767, which shrinks every stream
        // window, and the method returns false; it returns true only when windows grew.
        final int windowDelta = newWindowSize - windowSize;
        windowSize = newWindowSize;

        for (final OutboundStream stream : transport.getStreams()) {
            stream.increaseWindow(windowDelta);
        }

        return windowDelta > 0;
    }

    public final void writeStreamBytes(OutboundStream stream, int byteCount) {
        // A non-null stream means a stream-level window update, while null means a
        // connection-level update that is shared across all streams.
        if (stream != null) {
            stream.increaseWindow(byteCount);
            final int totalWritable = stream.writableBytes();
            int remaining = Math.min(totalWritable, stream.writableBytes());
            int totalWritten = 0;
            int frameCount = 0;

            // Buffered bytes are written in chunks while the windows allow, and the buffered
            // end-of-stream flag is sent only with the chunk that empties the buffer.
            while (stream.buffer.size > 0 && remaining > 0) {
                if (remaining >= stream.buffer.size) {
                    final int chunk = (int) stream.buffer.size;
                    totalWritten += chunk;
                    stream.writeFrame(chunk, stream.endOfStream, stream.buffer);
                } else {
                    totalWritten += remaining;
                    stream.writeFrame(remaining, false, stream.buffer);
                }

                ++frameCount;
                remaining = Math.min(totalWritable - totalWritten, stream.writableBytes());
            }

            if (frameCount > 0) {
                try {
                    writer.flush();
                    return;
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        } else {
            connectionState.increaseWindow(byteCount);
            distributeConnectionWindow();
        }
    }

    public final void distributeConnectionWindow() {
        final OutboundStream[] allStreams = transport.getStreams();
        // Shuffling the array in place changes which streams get their share first when the
        // connection window runs short.
        Collections.shuffle(Arrays.asList(allStreams));
        final OutboundStream[] trackedStreams = allStreams;
        int availableWindow = connectionState.window;
        int pendingStreams = trackedStreams.length;

        while (pendingStreams > 0 && availableWindow > 0) {
            // Example: 10 bytes of connection window and 3 pending streams give a fair share of
            // ceil(10/3) = 4, so if each stream wants at least 4, the third gets only 2.
            final int fairShare = (int) Math.ceil((float) availableWindow / pendingStreams);
            int write = 0;

            for (int index = 0; index < pendingStreams && availableWindow > 0; ++index) {
                final OutboundStream stream = trackedStreams[index];
                // A stream wants the smaller of its window and its buffered bytes, minus what
                // earlier rounds already allocated to it.
                final int windowLeft = Math.max(0, Math.min(stream.window, (int) stream.buffer.size)) - stream.allocated;
                final int quotaToAssign = Math.min(fairShare, windowLeft);
                final int allocated = Math.min(availableWindow, quotaToAssign);

                if (allocated > 0) {
                    stream.allocated += allocated;
                    availableWindow -= allocated;
                }

                // Streams that still want bytes are compacted to the front of the array for the
                // next round; the loop stops when no stream wants more or the window is spent.
                if (Math.max(0, Math.min(stream.window, (int) stream.buffer.size)) - stream.allocated > 0) {
                    trackedStreams[write] = stream;
                    ++write;
                }
            }

            pendingStreams = write;
        }

        // The second pass writes each stream's allocation, still capped by its live windows
        // through writableBytes.
        final OutboundStream[] finalStreams = transport.getStreams();
        int frameCount = 0;

        for (final OutboundStream stream : finalStreams) {
            final int allocation = stream.allocated;
            int writableBytes = Math.min(allocation, stream.writableBytes());
            int totalFlushed = 0;

            while (stream.buffer.size > 0 && writableBytes > 0) {
                if (writableBytes >= stream.buffer.size) {
                    final int chunk = (int) stream.buffer.size;
                    totalFlushed += chunk;
                    stream.writeFrame(chunk, stream.endOfStream, stream.buffer);
                } else {
                    totalFlushed += writableBytes;
                    stream.writeFrame(writableBytes, false, stream.buffer);
                }
                ++frameCount;
                writableBytes = Math.min(allocation - totalFlushed, stream.writableBytes());
            }

            // Resetting allocated stops grants from one call carrying over into the next.
            stream.allocated = 0;
        }

        if (frameCount > 0) {
            try {
                writer.flush();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public interface Listener {
        void onBytesSent(int byteCount);
    }

    public interface Transport {
        OutboundStream[] getStreams();
    }
}
