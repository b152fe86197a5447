/*
 * Data access contract for report records: one-shot and observable reads of all rows, single-row
 * writes, marking every row seen, and clearing the table.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface ReportDao {
    DeferredResult<List<IntruderRecord>> getAll();

    LiveData<List<IntruderRecord>> getAllRecords();

    void insert(IntruderRecord record);

    void update(IntruderRecord record);

    void delete(IntruderRecord record);

    /** Marks every report as seen. */
    void sync();

    void deleteAll();
}
