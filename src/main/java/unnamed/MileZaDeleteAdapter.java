/*
 * Gives the SQL and the argument binding that delete the one media_vault row whose id matches the
 * entity's mediaId.
 */
package unnamed;

import com.mileza.applocker.data.repository.AppDatabase;
import com.mileza.applocker.model.MileZa;

public final class MileZaDeleteAdapter extends InsertQuery {

    public MileZaDeleteAdapter(final AppDatabase appDatabase) {
        super(appDatabase, 0);
    }

    @Override
    public final void bind(final SupportStatement supportStatement, final Object entity) {
        // Index 1 fills the query's single placeholder; an entity that is not a MileZa throws
        // ClassCastException.
        supportStatement.bindLong(1, ((MileZa)entity).mediaId);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `media_vault` WHERE `id` = ?";
    }
}
