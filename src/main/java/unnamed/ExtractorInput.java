package unnamed;

import java.io.IOException;

/**
 * Input an extractor reads and peeks from. a reads fully, e peeks fully, f is the peek position,
 * g advances the peek position, i resets it and j skips fully.
 */
public interface ExtractorInput {
    boolean a(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void b(int length, byte[] target, int offset) throws IOException;

    boolean e(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    long f();

    void g(int length) throws IOException;

    long getLength();

    long getPosition();

    void i();

    void j(int length) throws IOException;

    int read(byte[] target, int offset, int length) throws IOException;

    void readFully(byte[] target, int offset, int length) throws IOException;

    /** Same as a: reads length bytes, or returns false at end of input when that is allowed. */
    default boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput)
            throws IOException {
        return a(target, offset, length, allowEndOfInput);
    }
}
