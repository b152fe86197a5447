/*
 * A reusable statement that deletes the tbl_apps rows whose _pkg matches the single bound
 * argument.
 */
package unnamed;

import com.mileza.applocker.data.repository.AppDatabase;

public final class DeleteAppByPackageQuery extends SharedSQLiteStatement {
    public DeleteAppByPackageQuery(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM tbl_apps WHERE _pkg =?";
    }
}
