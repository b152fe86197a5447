/*
 * The type of argument must match kind, or run() throws ClassCastException. Any kind other than 0
 * or 1 takes the app insert.
 */
package unnamed;

import com.mileza.applocker.model.MileZa;

import java.util.List;

/**
 * One repository write, chosen by kind: 0 saves a report, 1 deletes vault rows, 2 adds apps.
 */
public final class RepositoryTask implements Runnable {
    public final AppRepository repository;
    public final Object argument;
    public final int kind;

    public RepositoryTask(AppRepository repository, Object argument, int kind) {
        this.repository = repository;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                repository.reportDao.update((IntruderRecord) argument);
                return;
            case 1:
                // Each vault row gets its own delete call, in list order. An empty list deletes
                // nothing.
                for (MileZa vault : (List<MileZa>) argument) {
                    repository.mileZaDao.delete(vault);
                }
                return;
            default:
                repository.appDao.insertAll((List<AppItem>) argument);
        }
    }
}
