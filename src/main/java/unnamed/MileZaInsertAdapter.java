/*
 * Inserts a MileZa entity as one row of media_vault. bind fills the ten placeholders in the same
 * order as the columns listed in createQuery.
 */
package unnamed;

import com.mileza.applocker.data.repository.AppDatabase;
import com.mileza.applocker.model.MileZa;

public final class MileZaInsertAdapter extends InsertQuery {
    public MileZaInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase, 1);
    }

    @Override
    public final void bind(SupportStatement supportStatement, Object entity) {
        MileZa mileZa = (MileZa) entity;
        // Because of nullif(?, 0) in the query, a mediaId of 0 is stored as NULL rather than 0.
        supportStatement.bindLong(1, mileZa.mediaId);
        String name = mileZa.name;
        if (name == null) {
            // Null string fields are bound as SQL NULL. The same null check is applied to
            // positions 2, 3, 4 and 6.
            supportStatement.bindNull(2);
        } else {
            supportStatement.bindString(2, name);
        }
        String path = mileZa.path;
        if (path == null) {
            supportStatement.bindNull(3);
        } else {
            supportStatement.bindString(3, path);
        }
        String newPath = mileZa.newPath;
        if (newPath == null) {
            supportStatement.bindNull(4);
        } else {
            supportStatement.bindString(4, newPath);
        }
        supportStatement.bindLong(5, mileZa.size);
        String displayName = mileZa.displayName;
        if (displayName == null) {
            supportStatement.bindNull(6);
        } else {
            // displayName fills position 6, which is the `Single` column.
            supportStatement.bindString(6, displayName);
        }
        supportStatement.bindLong(7, mileZa.timeModified);
        supportStatement.bindLong(8, mileZa.timeOpen);
        supportStatement.bindLong(9, mileZa.duration);
        supportStatement.bindLong(10, mileZa.type);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement instead of replacing or
        // ignoring the existing row.
        return "INSERT OR ABORT INTO `media_vault` (`id`,`name`,`pathCurrent`,`newPath`,`size`,`Single`,`timeModified`,`timeOpen`,`Duration`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }
}
