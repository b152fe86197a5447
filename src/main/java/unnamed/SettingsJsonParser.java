/*
 * One-method factory that turns a JSON object into SettingsData.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Builds settings from a settings JSON object.
 */
public interface SettingsJsonParser {
    SettingsData createConfig(AdCommonUtils adCommonUtils, JSONObject json);
}
