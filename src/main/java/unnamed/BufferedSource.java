/*
 * Declares a read interface over okio's Source that also serves as a ReadableByteChannel. It adds
 * methods to read fixed-size integers, decimal and hexadecimal numbers, byte arrays, byte strings
 * and strings, and to check or demand how many bytes are available. It also covers skipping,
 * searching, option matching, prefix tests and exposing the content as an InputStream. It holds no
 * state or code, so implementations supply all behaviour.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends okio.Source, ReadableByteChannel {
    okio.Buffer buffer();

    /**
     * Deprecated; buffer() declares the same return type.
     */
    @Deprecated
    okio.Buffer getBuffer();

    boolean exhausted() throws IOException;

    void require(long byteCount) throws IOException;

    boolean request(long byteCount) throws IOException;

    byte readByte() throws IOException;

    short readShort() throws IOException;

    int readInt() throws IOException;

    long readLong() throws IOException;

    long readDecimalLong() throws IOException;

    long readHexadecimalUnsignedLong() throws IOException;

    void skip(long byteCount) throws IOException;

    okio.ByteString readByteString(long byteCount) throws IOException;

    int select(okio.Options options) throws IOException;

    byte[] readByteArray() throws IOException;

    byte[] readByteArray(long byteCount) throws IOException;

    void readFully(byte[] sink) throws IOException;

    void readTo(okio.Buffer sink, long byteCount) throws IOException;

    long indexOfBytes(okio.ByteString bytes) throws IOException;

    String readStringWithCharset(Charset charset) throws IOException;

    String readLineStrict() throws IOException;

    String readStringOfLength(long byteCount) throws IOException;

    InputStream inputStream();

    boolean startsWith(okio.ByteString bytes) throws IOException;
}
