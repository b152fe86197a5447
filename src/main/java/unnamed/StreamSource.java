/*
 * Named source that opens an InputStream for a requested LoadSpec.Range and may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface StreamSource {
    String getName();

    InputStream openStream(LoadSpec.Range range) throws IOException;
}
