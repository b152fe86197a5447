/*
 * Defines a reusable Room statement that removes every row from the report table.
 */
package unnamed;

import com.mileza.applocker.data.repository.AppDatabase;

public final class DeleteAllReportsQuery extends SharedSQLiteStatement {
    public DeleteAllReportsQuery(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        // Has no WHERE clause, so each run empties the whole table.
        return "DELETE FROM report";
    }
}
