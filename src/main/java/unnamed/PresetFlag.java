package unnamed;

/**
 * Flag under which a OneShotLatch starts already acquired.
 */
public final class PresetFlag {
}
