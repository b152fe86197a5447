package unnamed;

import com.mileza.applocker.data.repository.AppDatabase;

/**
 * Removes every row of the report table; there is no WHERE clause, so nothing is kept.
 */
public final class DeleteAllReportsQuery extends DeleteQuery {
    public DeleteAllReportsQuery(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String getQuery() {
        return "DELETE FROM report";
    }
}
