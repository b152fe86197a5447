/*
 * One method pulls bytes into a caller's array at an offset and length.
 */
package unnamed;

import java.io.IOException;

/** Something bytes are read from; read returns -1 at the end of input. */
public interface ByteSource {
    int read(byte[] target, int offset, int length) throws IOException;
}
