/*
 * Binds a MileZa into a ten-column UPDATE on media_vault that matches the row by its id. bind
 * fills the placeholders in the order that createQuery lists the columns. The base InsertQuery is
 * built with the database and 0.
 */
package unnamed;

import com.mileza.applocker.data.repository.AppDatabase;
import com.mileza.applocker.model.MileZa;

/**
 * Writes every column of the vault row with the item's id, for example its new open time.
 */
public final class MileZaWriteAdapter extends InsertQuery {
    public MileZaWriteAdapter(AppDatabase appDatabase) {
        super(appDatabase, 0);
    }

    @Override
    public final void bind(SupportStatement statement, Object entity) {
        MileZa mileZa = (MileZa) entity;
        // Placeholder 1 sets id to mediaId, and placeholder 11 matches the row by the same value,
        // so the id never changes. If no row has that id, nothing is updated.
        statement.bindLong(1, mileZa.mediaId);
        // Nullable strings go in as SQL NULL rather than through bindString.
        if (mileZa.name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, mileZa.name);
        }
        if (mileZa.path == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, mileZa.path);
        }
        if (mileZa.newPath == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, mileZa.newPath);
        }
        statement.bindLong(5, mileZa.size);
        // displayName fills the Single column, which is the sixth placeholder.
        if (mileZa.displayName == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, mileZa.displayName);
        }
        statement.bindLong(7, mileZa.timeModified);
        statement.bindLong(8, mileZa.timeOpen);
        statement.bindLong(9, mileZa.duration);
        statement.bindLong(10, mileZa.type);
        statement.bindLong(11, mileZa.mediaId);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict stop this statement and back out its own changes.
        return "UPDATE OR ABORT `media_vault` SET `id` = ?,`name` = ?,`pathCurrent` = ?,`newPath` = ?,`size` = ?,`Single` = ?,`timeModified` = ?,`timeOpen` = ?,`Duration` = ?,`type` = ? WHERE `id` = ?";
    }
}
