package unnamed;

/**
 * Decoder counters reported when video is enabled or disabled.
 */
public final class DecoderStats {
}
