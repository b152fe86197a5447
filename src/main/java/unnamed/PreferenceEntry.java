/*
 * Immutable holder that PreferenceInsertAdapter binds, turning a null key or value into SQL NULL.
 */
package unnamed;

/**
 * One row of the Preference table: a key and its long value, which may be null.
 */
public final class PreferenceEntry {
    public final String key;
    public final Long value;

    public PreferenceEntry(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
