/*
 * Reads a WAV header from a BufferedExtractorInput. It checks the RIFF and WAVE identifiers, skips
 * chunks until the format chunk, then decodes that chunk's 16 fixed bytes and any further bytes
 * into a WavFormat. One 16-byte scratch buffer is reused for every read, and readChunkHeader fills
 * its first 8 bytes with each chunk header. A wrong identifier returns null, while short input or
 * a format chunk under 16 bytes throws.
 */
package unnamed;

import android.util.Log;

import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

public final class WavHeaderReader {

    public static final class ChunkHeader {
        public final int id;
        public final long size;

        public ChunkHeader(int id, long size) {
            this.id = id;
            this.size = size;
        }

        public static ChunkHeader readChunkHeader(BufferedExtractorInput input, ParsableByteArray scratch) throws IOException {
            input.readFully(scratch.data, 0, 8, false);
            scratch.setPosition(0);
            // The four id bytes are read as one int and compared with constants, and the size is
            // read as an unsigned little-endian value.
            return new ChunkHeader(scratch.readInt(), scratch.readLittleEndianUnsignedInt());
        }
    }

    /**
     * Parses the WAV header from the given input.
     *
     * @param input the source of data to read from
     * @return the parsed format, or null if the input is not a valid WAV file
     */
    public static WavFormat parseWavHeader(BufferedExtractorInput input) throws IOException {
        ParsableByteArray scratch = new ParsableByteArray(16);

        // "RIFF"
        if (ChunkHeader.readChunkHeader(input, scratch).id != 1380533830) {
            return null;
        }

        input.readFully(scratch.data, 0, 4, false);
        scratch.setPosition(0);
        int formType = scratch.readInt();
        // "WAVE"
        if (formType != 1463899717) {
            Log.e("WavHeaderReader", "Unsupported RIFF format: " + formType);
            return null;
        }

        ChunkHeader chunkHeader = ChunkHeader.readChunkHeader(input, scratch);
        // skip chunks until "fmt "
        while (chunkHeader.id != 1718449184) {
            // Each skipped chunk's body is passed over by its declared size before the next header
            // is read.
            input.advanceBuffered((int) chunkHeader.size, false);
            chunkHeader = ChunkHeader.readChunkHeader(input, scratch);
        }
        // A format chunk shorter than the 16 fixed bytes fails here instead of being misread.
        Assertions.checkArgument(chunkHeader.size >= 16);
        input.readFully(scratch.data, 0, 16, false);
        scratch.setPosition(0);

        int formatType = scratch.readLittleEndianUnsignedShort();
        int numChannels = scratch.readLittleEndianUnsignedShort();
        int sampleRateHz = scratch.readLittleEndianUnsignedIntToInt();
        scratch.readLittleEndianUnsignedIntToInt(); // avg bytes per sec
        int blockSize = scratch.readLittleEndianUnsignedShort();
        int bitsPerSample = scratch.readLittleEndianUnsignedShort();

        byte[] extraData = Util.EMPTY_BYTE_ARRAY;
        // Bytes beyond the 16 fixed ones become extraData: a chunk size of 18 gives 2 extra bytes,
        // and exactly 16 keeps the empty array.
        int rest = (int) chunkHeader.size - 16;
        if (rest > 0) {
            extraData = new byte[rest];
            input.readFully(extraData, 0, rest, false);
        }

        return new WavFormat(formatType, numChannels, sampleRateHz, blockSize, bitsPerSample, extraData);
    }
}
