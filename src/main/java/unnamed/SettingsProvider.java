/*
 * Single-getter interface, implemented by SettingsController, for the current settings.
 */
package unnamed;

/**
 * Hands out the current settings.
 */
public interface SettingsProvider {
    SettingsData getSettings();
}
