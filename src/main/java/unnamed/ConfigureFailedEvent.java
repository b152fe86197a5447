package unnamed;

/**
 * Reported when a capture session could not be configured.
 */
public class ConfigureFailedEvent {
}
