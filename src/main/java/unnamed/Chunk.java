/*
 * An abstract ExoPlayer Loadable that records where a piece of media comes from (dataSpec read
 * through dataSource), its type and format, the selection reason and data, and its media time
 * span. Subclasses supply the load itself.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.Loader;

/** A loadable piece of media: dataSpec read from dataSource, of one type and track format. */
public abstract class Chunk implements Loader.Loadable {
    public final UpstreamDataSource dataSource;
    public final DataSpec dataSpec;
    public final int type;
    public final Format trackFormat;
    public final int trackSelectionReason;
    public final Object trackSelectionData;
    /**
     * Together with endTimeUs, marks the chunk's media span in microseconds; the constructor
     * checks no ordering between them.
     */
    public final long startTimeUs;
    public final long endTimeUs;

    public Chunk(UpstreamDataSource dataSource, DataSpec dataSpec, int type, Format trackFormat,
            int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
        this.type = type;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
