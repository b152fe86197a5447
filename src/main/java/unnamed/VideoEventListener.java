/*
 * Lists the callbacks for video decoder, format, frame and size events, and pairs a Handler with a
 * listener for dispatching them.
 */
package unnamed;

import android.os.Handler;
import android.view.Surface;

import com.google.android.exoplayer2.Format;

public interface VideoEventListener {
    void onDroppedFrames(int count, long elapsedMs);

    void onRenderedFirstFrame(Surface surface);

    void onVideoDecoderInitialized(long initializedTimestampMs, String decoderName, long initializationDurationMs);

    void onVideoDecoderReleased(String decoderName);

    void onVideoDisabled(DecoderStats decoderStats);

    void onVideoEnabled(DecoderStats decoderStats);

    void onVideoFrameProcessingOffset(int frameCount, long totalOffsetUs);

    void onVideoInputFormatChanged(Format format, MediaVariant mediaVariant);

    void onVideoSizeChanged(int width, float pixelRatio, int height, int rotationDegrees);

    public static final class EventDispatcher {
        public final Handler handler;
        public final VideoEventListener listener;

        /**
         * Accepting a VideoPlayer.ComponentListener and storing it as a VideoEventListener
         * requires that ComponentListener implement this interface.
         */
        public EventDispatcher(Handler handler, VideoPlayer.ComponentListener listener) {
            this.handler = handler;
            this.listener = listener;
        }
    }
}
