/*
 * Reads variable-length unsigned integers, whose length is given by the leading one bit of the
 * first byte, through an 8-byte scratch buffer. bytesRead keeps a total of the bytes consumed.
 */
package unnamed;

import java.io.IOException;

public final class SnifferUintReader {

    public final ScratchBytes scratch = new ScratchBytes(8);
    public int bytesRead;

    /**
     * The highest set bit of the first byte gives the number of extra bytes. A zero first byte
     * returns Long.MIN_VALUE and reads nothing more. Example: 0x41 0x23 gives mask 0x40, one extra
     * byte, and value 0x123.
     */
    public final long readVarInt(BufferedExtractorInput input) throws IOException {
        input.readFully(this.scratch.data, 0, 1, false);
        int firstByte = this.scratch.data[0] & 255;
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        // the position of the highest set bit gives the number of extra bytes
        int mask = 128;
        int extraBytes = 0;
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        // Clearing the marker bit leaves the first byte's data bits. For example, 0x81 gives mask
        // 0x80, zero extra bytes are read, and the value is 1.
        int value = firstByte & (~mask);
        input.readFully(this.scratch.data, 1, extraBytes, false);
        for (int index = 0; index < extraBytes; index++) {
            value = (this.scratch.data[index + 1] & 255) + (value << 8);
        }
        // bytesRead accumulates across calls and is never reset here.
        this.bytesRead = extraBytes + 1 + this.bytesRead;
        return value;
    }
}
