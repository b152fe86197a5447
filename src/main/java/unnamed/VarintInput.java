package unnamed;

import java.io.IOException;

/**
 * Input that VarintReader reads from.
 */
public interface VarintInput {
    /**
     * Reads exactly length bytes into target at offset. Returns false only when allowEndOfInput is
     * set and the input ended before the first byte.
     */
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
