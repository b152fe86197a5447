/*
 * Declares what a renderer offers to the playback engine. A renderer is enabled with formats, a
 * stream source and position offsets, then started and stopped, and it is advanced through render
 * calls that carry the current position. It can also replace its stream, be reset and be released.
 * Query methods report its state, readiness, end of stream, track type, name and media clock. The
 * nested MessageListener receives ready and position-changed callbacks.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;

import java.io.IOException;

public interface MediaRenderer extends MessageTarget {
    int getState();

    void releaseRenderer();

    void enable(RendererConfig rendererConfig, Format[] formats, StreamSource stream, long positionUs, boolean joining, boolean mayRenderStartOfStream, long startPositionUs, long offsetUs) throws ExoPlaybackException;

    com.google.android.exoplayer2.RendererCapabilities getCapabilities();

    void setVolume(float currentVolume, float targetVolume) throws ExoPlaybackException;

    void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException;

    void replaceStream(Format[] formats, StreamSource stream, long offsetUs, long mediaPeriodOffsetUs) throws ExoPlaybackException;

    StreamSource getStream();

    void maybeThrowStreamError() throws IOException;

    void reset();

    long getReadingPositionUs();

    void setIndex(int index);

    void start() throws ExoPlaybackException;

    void stop();

    void setPosition(long positionUs) throws ExoPlaybackException;

    boolean hasStreamEnded();

    String getName();

    int getTrackType();

    PlaybackClock getMediaClock();

    boolean hasReadStream();

    boolean isEnded();

    boolean isReady();

    void onEnabled();

    interface MessageListener {
        void onReady();

        void onPositionChanged(long positionMs);
    }
}
