/*
 * Pairs an INSERT OR REPLACE statement on the Preference table with a binder that maps
 * PreferenceEntry fields onto its two placeholders.
 */
package unnamed;

/**
 * Inserts a PreferenceEntry, replacing the row that has its key.
 */
public final class PreferenceInsertAdapter extends InsertQuery {
    public PreferenceInsertAdapter(BaseDatabase database) {
        super(database, 1);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportStatement statement, Object entity) {
        // The cast assumes every entity handed in is a PreferenceEntry; anything else throws
        // ClassCastException.
        PreferenceEntry preference = (PreferenceEntry) entity;
        // Placeholders are 1-based, key at 1 and long_value at 2; nulls are bound explicitly
        // because the Long field cannot be unboxed.
        if (preference.key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, preference.key);
        }
        if (preference.value == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, preference.value);
        }
    }
}
