/*
 * Loads a media initialization chunk by passing bytes from the data source through a
 * BundledChunkExtractor. loadedBytes lets a later call to load continue where an interrupted one
 * stopped. cancelLoad, called from another thread, stops the read loop at its next check. The
 * extractor is initialized only on the first attempt.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

public final class ProgressiveMediaLoadable extends Chunk {
    public final ChunkExtractor extractor;
    public ChunkExtractor.TrackOutputProvider extractorOutput;
    public long loadedBytes;
    /**
     * Volatile so a cancelLoad call on another thread becomes visible to the loop in load.
     */
    public volatile boolean canceled;

    @Override
    public final void load() throws IOException {
        // Only a fresh load initializes the extractor; a resumed load keeps its existing state.
        if (loadedBytes == 0L) {
            ((BundledChunkExtractor) extractor).init(extractorOutput, C.TIME_UNSET, C.TIME_UNSET);
        }
        try {
            // Skips the bytes already consumed, so a retry resumes the request rather than
            // restarting it.
            DataSpec loadDataSpec = dataSpec.subrange(loadedBytes);
            BufferedExtractorInput input = new BufferedExtractorInput(dataSource, loadDataSpec.position, dataSource.open(loadDataSpec));
            try {
                while (!canceled) {
                    int result = ((BundledChunkExtractor) extractor).extractor.read(input, BundledChunkExtractor.POSITION_HOLDER);
                    // 1 is a seek request, which an initialization load never expects
                    Assertions.checkState(result != 1);
                    // Result 0 means the extractor wants more input. Any other allowed result,
                    // such as end of input, ends the loop.
                    if (result != 0) {
                        break;
                    }
                }
            } finally {
                // Runs even after an exception or a cancel, so progress is kept. For example, a
                // spec at 1000 and input at 1500 give loadedBytes 500, so the next load starts at
                // byte 1500.
                loadedBytes = input.position - dataSpec.position;
            }
        } finally {
            // Closes the source whether reading finished, failed or was cancelled.
            Util.closeQuietly(dataSource);
        }
    }

    @Override
    public final void cancelLoad() {
        canceled = true;
    }

    public ProgressiveMediaLoadable(UpstreamDataSource dataSource, DataSpec dataSpec, Format format, int trackSelectionReason, Object trackSelectionData, ChunkExtractor extractor) {
        super(dataSource, dataSpec, C.DATA_TYPE_MEDIA_INITIALIZATION, format, trackSelectionReason, trackSelectionData, C.TIME_UNSET, C.TIME_UNSET);
        this.extractor = extractor;
    }
}
