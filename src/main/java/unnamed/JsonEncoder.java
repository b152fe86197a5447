/*
 * Serialisation interface that writes to a Writer and may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes a value as JSON.
 */
public interface JsonEncoder {
    void encode(Object value, Writer writer) throws IOException;
}
