/*
 * Writer interface whose name and value calls return the writer, so calls can be chained.
 */
package unnamed;

import java.io.IOException;

public interface StructuredWriter {
    StructuredWriter name(String name) throws IOException;

    StructuredWriter value(boolean value) throws IOException;
}
