/*
 * Lets BinarySearchSeeker seek in an MPEG program stream by timestamp. For each probe, PsSeeker
 * peeks a window of up to 20000 bytes and walks it pack by pack. It reads each pack's SCR through
 * the TimestampAdjuster and compares it with the target, reporting whether the target lies before,
 * after or inside the window. The buffer is reused across probes and emptied in onSeekFinished.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

public final class MpegPsSeekMap extends BinarySearchSeeker {

    public static final class PsSeeker implements BinarySearchSeeker.TimestampSeeker {
        public final TimestampAdjuster timestampAdjuster;
        public final ParsableByteArray buffer;

        public PsSeeker(TimestampAdjuster timestampAdjuster) {
            this.timestampAdjuster = timestampAdjuster;
            this.buffer = new ParsableByteArray();
        }

        @Override
        public final BinarySearchSeeker.TimestampSearchResult searchForTimestamp(BufferedExtractorInput input, long targetTimestamp) throws IOException {
            long startPosition = input.position;
            // The window is the smaller of 20000 and the bytes left; with length 50000 and
            // position 45000 it is 5000.
            int limit = (int) Math.min(20000L, input.length - startPosition);
            this.buffer.reset(limit);
            input.peekFully(this.buffer.data, 0, limit, false);
            // Offsets are relative to startPosition: lastPackEnd is where the last skipped pack
            // ended, timeUs is the latest SCR at least 100000 below the target, and
            // lastScrPosition is the offset just after that SCR.
            int lastPackEnd = -1;
            long timeUs = C.TIME_UNSET;
            int lastScrPosition = -1;
            while (true) {
                int position = this.buffer.position;
                // At the window's end, any SCR that was seen lay at least 100000 below the target,
                // so type -2 carries the last one with the end of the last pack. If no SCR was
                // seen, the window holds no timestamp.
                if (this.buffer.limit - position < 4) {
                    if (timeUs != C.TIME_UNSET) {
                        return new BinarySearchSeeker.TimestampSearchResult(-2, timeUs, startPosition + lastPackEnd);
                    }
                    return BinarySearchSeeker.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
                }
                // 442 (0x1BA) is the pack start code
                if (MpegPsSeekMap.readBigEndianInt(position, this.buffer.data) != 442) {
                    // No pack start code here, so the scan moves one byte and tries again.
                    this.buffer.skipBytes(1);
                    continue;
                }
                this.buffer.skipBytes(4);
                long scrValue = PsDurationReader.readScrValueFromPack(this.buffer);
                if (scrValue != C.TIME_UNSET) {
                    long scrTimestamp = this.timestampAdjuster.adjustTsTimestamp(scrValue);
                    // When this SCR passes the target and is the first in the window, type -1
                    // reports it with the window start. Otherwise the target lies between two
                    // packs, and the position after the earlier SCR is the answer.
                    if (scrTimestamp > targetTimestamp) {
                        if (timeUs == C.TIME_UNSET) {
                            return new BinarySearchSeeker.TimestampSearchResult(-1, scrTimestamp, startPosition);
                        }
                        return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(startPosition + lastScrPosition);
                    }
                    // Within 100000 of the target counts as a hit. For a target of 5,000,000, an
                    // SCR of 4,950,000 gives 5,050,000, which passes the target, while 4,800,000
                    // is only remembered.
                    if (100000L + scrTimestamp > targetTimestamp) {
                        return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(startPosition + this.buffer.position);
                    }
                    lastScrPosition = this.buffer.position;
                    timeUs = scrTimestamp;
                }
                // Skip the rest of the pack: header stuffing, an optional system header and the PES packets that follow.
                int packLimit = this.buffer.limit;
                skipPack:
                {
                    // Ten bytes are needed: nine are skipped, and the tenth has low three bits
                    // giving 0 to 7 stuffing bytes. Any short read jumps to the window's end.
                    if (packLimit - this.buffer.position < 10) {
                        this.buffer.setPosition(packLimit);
                        break skipPack;
                    }
                    this.buffer.skipBytes(9);
                    int packHeaderStuffingBytes = this.buffer.readUnsignedByte() & 7;
                    if (this.buffer.limit - this.buffer.position < packHeaderStuffingBytes) {
                        this.buffer.setPosition(packLimit);
                        break skipPack;
                    }
                    this.buffer.skipBytes(packHeaderStuffingBytes);
                    if (this.buffer.limit - this.buffer.position < 4) {
                        this.buffer.setPosition(packLimit);
                        break skipPack;
                    }
                    // 443 (0x1BB) is the system header start code
                    if (MpegPsSeekMap.readBigEndianInt(this.buffer.position, this.buffer.data) == 443) {
                        this.buffer.skipBytes(4);
                        // The 16-bit length after the code counts the system header bytes that
                        // follow.
                        int systemHeaderLength = this.buffer.readUnsignedShort();
                        if (this.buffer.limit - this.buffer.position < systemHeaderLength) {
                            this.buffer.setPosition(packLimit);
                            break skipPack;
                        }
                        this.buffer.skipBytes(systemHeaderLength);
                    }
                    while (this.buffer.limit - this.buffer.position >= 4) {
                        int startCode = MpegPsSeekMap.readBigEndianInt(this.buffer.position, this.buffer.data);
                        // Stop at the next pack, at the program end code (441) or at anything that is no start code.
                        if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                            break;
                        }
                        this.buffer.skipBytes(4);
                        if (this.buffer.limit - this.buffer.position < 2) {
                            this.buffer.setPosition(packLimit);
                            break;
                        }
                        int pesPacketLength = this.buffer.readUnsignedShort();
                        // Clamped to the limit, so a PES packet cut off by the window ends the
                        // scan at its edge.
                        this.buffer.setPosition(Math.min(this.buffer.limit, this.buffer.position + pesPacketLength));
                    }
                }
                // Recorded after each pack, so a type -2 result points just past the last pack the
                // scan got through.
                lastPackEnd = this.buffer.position;
            }
        }

        @Override
        public final void onSeekFinished() {
            ParsableByteArray dst = this.buffer;
            byte[] data = Util.EMPTY_BYTE_ARRAY;
            // Swapping in the empty array drops the reference to the 20000-byte window between
            // seeks.
            dst.reset(data.length, data);
        }
    }

    /**
     * Big-endian read of bytes position..position+3; callers must leave 4 bytes available. 00 00 01
     * BA gives 442.
     */
    public static int readBigEndianInt(int position, byte[] data) {
        return (data[position + 3] & 255) | ((data[position] & 255) << 24) | ((data[position + 1] & 255) << 16) | ((data[position + 2] & 255) << 8);
    }

    public MpegPsSeekMap(TimestampAdjuster timestampAdjuster, long startPosition, long maxPosition) {
        super(new BinarySearchSeeker.DefaultSeekTimestampConverter(), new PsSeeker(timestampAdjuster), startPosition, startPosition + 1L, 0L, maxPosition, 188L, 1000);
    }
}
