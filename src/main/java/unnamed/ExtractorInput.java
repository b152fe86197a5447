/*
 * Declares reading, skipping and peeking over one input, with a peek position reported apart from
 * the read position. The readFully and peekFully overloads that return boolean take
 * allowEndOfInput. The void forms take no such flag.
 */
package unnamed;

import java.io.IOException;

/**
 * Input an extractor reads and peeks from.
 */
public interface ExtractorInput {
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void peekFully(int length, byte[] target, int offset) throws IOException;

    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    long getPeekPosition();

    void advancePeekPosition(int length) throws IOException;

    long getLength();

    long getPosition();

    void resetPeekPosition();

    void skipFully(int length) throws IOException;

    int read(byte[] target, int offset, int length) throws IOException;

    void readFully(byte[] target, int offset, int length) throws IOException;
}
