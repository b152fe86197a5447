/*
 * Adds opening by DataSpec and closing to a byte source, so reads happen between open and close.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.Closeable;
import java.io.IOException;

/** A byte source opened for a DataSpec; open returns the length, close ends the read. */
public interface UpstreamDataSource extends ByteSource, Closeable {
    long open(DataSpec dataSpec) throws IOException;
}
