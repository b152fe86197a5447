/*
 * Contract for reading a long by key and storing a PreferenceEntry in the Preference table.
 */
package unnamed;

/**
 * Keyed long values kept in the Preference table.
 */
public interface PreferenceStore {
    Long getLongValue(String key);

    void insertPreference(PreferenceEntry preference);
}
