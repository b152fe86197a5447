/*
 * A fresh PacketBytes views the same data up to limit, seeks to position and is parsed by
 * TransportStreamReader, so the caller's buffer position is not moved.
 */
package unnamed;

/** Reading of MPEG-PS pack headers. */
public final class PsDurationReader {

    /**
     * The SCR of the pack header at the buffer's position, or -9223372036854775807 when there is
     * none; the position is left as it was.
     */
    public static long readScrValueFromPack(ParsableByteArray buffer) {
        PacketBytes bytes = new PacketBytes();
        bytes.wrap(buffer.limit, buffer.data);
        bytes.seek(buffer.position);
        return TransportStreamReader.readScrTimestamp(bytes);
    }
}
