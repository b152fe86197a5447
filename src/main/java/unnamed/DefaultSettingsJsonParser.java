/*
 * Implements SettingsJsonParser without reading any JSON, so every parse yields the same fixed
 * SettingsData apart from its expiry.
 */
package unnamed;

import org.json.JSONObject;

public final class DefaultSettingsJsonParser implements SettingsJsonParser {
    // Builds fixed default settings that expire one hour from now.
    public static SettingsData createDefault(AdCommonUtils adCommonUtils) {
        // Flag objects are created anew on each call, so no two results share flag instances.
        SettingsData.FeatureFlagData featureFlagData = new SettingsData.FeatureFlagData(8);
        SettingsData.CollectionFlags collectionFlags = new SettingsData.CollectionFlags(true, false, false);
        // 3600000 ms is one hour from now.
        long expiresAtMillis = System.currentTimeMillis() + 3600000;
        return new SettingsData(expiresAtMillis, featureFlagData, collectionFlags, 10.0, 1.2, 60);
    }

    @Override
    public final SettingsData createConfig(AdCommonUtils adCommonUtils, JSONObject json) {
        // The JSON is ignored; every call returns fresh defaults with a new expiry.
        return createDefault(adCommonUtils);
    }
}
