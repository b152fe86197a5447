package unnamed;

/**
 * Loads and caches settings.
 */
public abstract class SettingsController implements SettingsProvider {
}
