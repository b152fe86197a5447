package unnamed;

import java.util.List;

public interface ProgressListener {
    void onProgress(int percent, long eta);
    void onItemsLoaded(List<IntruderRecord> items);
    void onItemLoaded(IntruderRecord item);
}
