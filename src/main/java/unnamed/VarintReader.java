/*
 * Reads a variable-length integer whose byte count comes from the position of the highest set bit
 * in its first byte. bufferPosition keeps the first byte and length across calls, so a call that
 * fails while reading the remaining bytes lets the next call continue without reading the first
 * byte again.
 */
package unnamed;

import java.io.IOException;

public final class VarintReader {
    /**
     * Index i holds the bit that marks a length of i + 1 bytes, from 128 for one byte down to 1
     * for eight bytes.
     */
    public static final long[] VARINT_MASKS;
    public int bufferPosition;
    public final byte[] buffer = new byte[8];
    public int varintLength;

    static {
        long[] masks = new long[8];
        VARINT_MASKS = masks;
        masks[0] = 128;
        masks[1] = 64;
        masks[2] = 32;
        masks[3] = 16;
        masks[4] = 8;
        masks[5] = 4;
        masks[6] = 2;
        masks[7] = 1;
    }

    /**
     * Optionally clears the length bit, then shifts each further byte in. Bytes 0x40, 0x05 with
     * length 2 and removeLengthMask true give 0x40 & ~64 = 0, then (0 << 8) | 5 = 5.
     */
    public static long decodeVarint(byte[] bytes, int length, boolean removeLengthMask) {
        long value = bytes[0] & 255;
        if (removeLengthMask) {
            value &= ~VARINT_MASKS[length - 1];
        }
        for (int index = 1; index < length; index++) {
            value = (value << 8) | (bytes[index] & 255);
        }
        return value;
    }

    /**
     * Returns -1 when input ends before the first byte and allowEndOfInput is true, and -2 when
     * the encoded length exceeds maximumAllowedLength.
     */
    public final long readVarint(VarintInput input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) throws IOException {
        // A non-zero state means the first byte and the length are already known
        if (this.bufferPosition == 0) {
            if (!input.readFully(this.buffer, 0, 1, allowEndOfInput)) {
                return -1L;
            }
            int firstByte = this.buffer[0] & 255;
            int length = -1;
            int maskIndex = 0;
            while (true) {
                long[] masks = VARINT_MASKS;
                if (maskIndex >= masks.length) {
                    break;
                }
                if ((masks[maskIndex] & firstByte) != 0) {
                    length = maskIndex + 1;
                    break;
                }
                maskIndex++;
            }
            this.varintLength = length;
            // A first byte of zero has no marker bit and cannot be decoded.
            if (length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.bufferPosition = 1;
        }
        if (this.varintLength > maximumAllowedLength) {
            // Resets even on the -2 path, so the next call starts from a fresh first byte.
            this.bufferPosition = 0;
            return -2L;
        }
        if (this.varintLength != 1) {
            input.readFully(this.buffer, 1, this.varintLength - 1, false);
        }
        this.bufferPosition = 0;
        return decodeVarint(this.buffer, this.varintLength, removeLengthMask);
    }
}
