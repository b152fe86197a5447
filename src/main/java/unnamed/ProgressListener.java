/*
 * Callbacks reporting an unread count with the latest timestamp, a loaded IntruderRecord list, or
 * a single record.
 */
package unnamed;

import java.util.List;

public interface ProgressListener {
    void onProgress(int unreadCount, long latestTimestamp);
    void onItemsLoaded(List<IntruderRecord> items);
    void onItemLoaded(IntruderRecord item);
}
