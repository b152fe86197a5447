/*
 * Binds an IntruderRecord to an insert into the report table, placing columns by position in the
 * order id, pkg, image, time, read.
 */
package unnamed;

import com.mileza.applocker.data.repository.AppDatabase;

public final class ReportInsertAdapter extends InsertQuery {
    public ReportInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase, 1);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, and INSERT OR ABORT makes a constraint conflict
        // fail the statement.
        return "INSERT OR ABORT INTO `report` (`id`,`pkg`,`image`,`time`,`read`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(SupportStatement statement, Object entity) {
        IntruderRecord record = (IntruderRecord) entity;
        statement.bindLong(1, record.id);
        String pkg = record.pkg;
        if (pkg == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, pkg);
        }
        String image = record.image;
        if (image == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, image);
        }
        statement.bindLong(4, record.time);
        // The boolean read is stored as 1 or 0.
        statement.bindLong(5, record.read ? 1L : 0L);
    }
}
