package unnamed;

/**
 * Reported when a capture session is configured.
 */
public class ConfiguredEvent {
}
