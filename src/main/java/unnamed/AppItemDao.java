/*
 * Access contract for tbl_apps: observable reads by lock state, a bulk insert and a bulk lock
 * update.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface AppItemDao {
    LiveData<List<AppItem>> loadAll();

    LiveData<List<AppItem>> loadFiltered(boolean locked);

    void insertAll(List<AppItem> apps);

    void setLocked(List<String> packages, boolean locked);
}
