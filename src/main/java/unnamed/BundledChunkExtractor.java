/*
 * Wraps one Extractor that reads from BufferedExtractorInput; the static POSITION_HOLDER is a
 * single object shared by every instance.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;

import java.io.IOException;

/** A ChunkExtractor that hands the reading to one wrapped extractor. */
public abstract class BundledChunkExtractor implements ChunkExtractor {
    /** Receives the seek position an extractor asks for; chunk loads expect none. */
    public static final PositionHolder POSITION_HOLDER = new PositionHolder();

    public final Extractor extractor;

    public BundledChunkExtractor(Extractor extractor) {
        this.extractor = extractor;
    }

    /** Reads from input; 0 means continue, 1 a seek to the position in seekPosition, -1 the end. */
    public interface Extractor {
        int read(BufferedExtractorInput input, PositionHolder seekPosition) throws IOException;
    }
}
