/*
 * Holds timestamp state for reading a program stream: a timestamp adjuster, first and last PTS and
 * last SCR values, and a packet buffer. The timestamp values start at the same marker value that
 * readScrTimestamp returns when it cannot decode. readScrTimestamp decodes a clock value from the
 * buffer and leaves the cursor where it found it, and seekToStart empties the buffer and rewinds
 * the input.
 */
package unnamed;

import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class TransportStreamReader
{
	public boolean hasPcr;
	public boolean pendingPat;
	public final TimestampAdjuster clock;
	public long firstPts;
	public long lastPts;
	public final PacketBytes buffer;
	public long lastScr;
	public boolean hasTimestamp;

	public TransportStreamReader()
	{
		clock = new TimestampAdjuster(0L);
		lastPts = -9223372036854775807L;
		firstPts = -9223372036854775807L;
		lastScr = -9223372036854775807L;
		buffer = new PacketBytes();
	}

	/**
	 * Reads four bytes starting at position as a big-endian int. Masking with 0xff stops a
	 * negative byte from sign-extending into higher bits; for example, bytes 01 02 03 04 give
	 * 0x01020304.
	 */
	public static int readInt(int position, byte[] data)
	{
		int value = (data[position] & 0xff) << 24;
		value |= (data[position + 1] & 0xff) << 16;
		value |= (data[position + 2] & 0xff) << 8;
		value |= (data[position + 3] & 0xff);

		return value;
	}

	public static long readScrTimestamp(PacketBytes buffer)
	{
		int offset = buffer.cursor;
		// Fewer than nine bytes left after the cursor gives the marker value.
		if(buffer.size - offset < 9)
			return -9223372036854775807L;

		byte[] scrBytes = new byte[9];
		buffer.copyInto(0, scrBytes, 9);
		// Puts the cursor back to its value from before the copy.
		buffer.seek(offset);

		// Check the SCR marker bits.
		byte leadingByte = scrBytes[0];
		boolean markerBitsSet = (leadingByte & 0xC4) == 0x44
				&& (scrBytes[2] & 0x04) == 0x04
				&& (scrBytes[4] & 0x04) == 0x04
				&& (scrBytes[5] & 0x01) == 0x01
				&& (scrBytes[8] & 0x03) == 0x03;
		if(!markerBitsSet)
			return -9223372036854775807L;

		long scr;
		// Packs 33 bits and skips the marker bits checked above. Bits 30 to 32 come from three
		// bits of byte 0 and bits 28 to 29 from its low two bits. Byte 1 fills bits 20 to 27, byte
		// 2 gives bits 15 to 19 and 13 to 14, byte 3 gives bits 5 to 12, and the top five bits of
		// byte 4 give bits 0 to 4.
		scr = (leadingByte & 0x38L) >> 3 << 30;
		scr |= (leadingByte & 0x03L) << 28;
		scr |= (scrBytes[1] & 0xFFL) << 20;
		scr |= (scrBytes[2] & 0xF8L) >> 3 << 15;
		scr |= (scrBytes[2] & 0x03L) << 13;
		scr |= (scrBytes[3] & 0xFFL) << 5;
		scr |= (scrBytes[4] & 0xF8L) >> 3;
		return scr;
	}

	/**
	 * Clears the buffer, sets the pending flag and rewinds the input.
	 */
	public final void seekToStart(BufferedExtractorInput input)
	{
		PacketBytes buffer = this.buffer;
		byte[] bytes = EmptyArrays.EMPTY_BYTES;
		buffer.getClass();
		// Wrapping the empty array leaves the buffer with no readable bytes.
		buffer.wrap(bytes.length, bytes);
		pendingPat = true;
		input.bufferOffset = 0;
	}
}
