/*
 * Stores the parsed fmt chunk fields as given; no field is checked or derived, and extraData is
 * kept as the same array.
 */
package unnamed;

/** The fields of a WAV fmt chunk. */
public final class WavFormat {
    public final int formatType;
    public final int numChannels;
    public final int sampleRateHz;
    public final int blockSize;
    public final int bitsPerSample;
    public final byte[] extraData;

    public WavFormat(int formatType, int numChannels, int sampleRateHz, int blockSize,
            int bitsPerSample, byte[] extraData) {
        this.formatType = formatType;
        this.numChannels = numChannels;
        this.sampleRateHz = sampleRateHz;
        // In WAV, block size is channels times bytes per sample: stereo 16-bit gives 2 × 2 = 4.
        this.blockSize = blockSize;
        this.bitsPerSample = bitsPerSample;
        this.extraData = extraData;
    }
}
