/*
 * Subscribes to the report DAO's getAll, reverses the delivered list and keeps the entry at
 * position. It then posts one listener call to the main thread with whatever was found.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/**
 * Loads the report at a position of the report list (newest first, as the list screen shows it)
 * and hands it to the listener on the main thread; null when there is none.
 */
public final class LoadRecordRequest {
    public final int position;
    public final ProgressListener listener;

    public LoadRecordRequest(int position, ProgressListener listener) {
        this.position = position;
        this.listener = listener;
    }

    /** Runs the query on the calling thread. */
    public void load(AppRepository repository) {
        // A one-element array lets the anonymous observer store the result that the posted lambda
        // reads later.
        final IntruderRecord[] found = new IntruderRecord[1];
        try {
            repository.reportDao.getAll().subscribe(new ResultObserver() {
                @Override
                public void onSubscribe(DisposableHandle handle) {
                }

                @Override
                public void onSuccess(Object result) {
                    List<IntruderRecord> records = (List<IntruderRecord>) result;
                    // Collections.reverse reorders the delivered list itself.
                    Collections.reverse(records);
                    // Example: with 3 records, position 0 takes the record that came last from
                    // getAll; position 3 or -1 leaves found[0] null.
                    if (position >= 0 && position < records.size()) {
                        found[0] = records.get(position);
                    }
                }

                @Override
                public void onError(Throwable error) {
                }
            });
        } catch (Throwable ignored) {
        }
        // This post runs after an error or a thrown exception too, so the listener always gets
        // exactly one call. If getAll delivers only after this line runs, the listener sees null.
        new Handler(Looper.getMainLooper()).post(() -> listener.onItemLoaded(found[0]));
    }
}
