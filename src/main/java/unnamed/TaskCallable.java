/*
 * Callable whose taskType, fixed at construction, selects both the action and the type the target
 * is cast to. Type 0 takes the next alarm manager id, 1 wraps a held value in a ResultHolder, 2
 * records a timestamp with a value, 3 completes a TaskCompletionSource with null, and any other
 * type reads a JSON file into an object. A target of the wrong type for its taskType fails with
 * ClassCastException when call runs.
 */
package unnamed;


import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of several small tasks, chosen by its type.
 */
public final class TaskCallable implements Callable {
    public final int taskType;
    public final Object taskTarget;

    public TaskCallable(Object target, int taskType) {
        this.taskType = taskType;
        this.taskTarget = target;
    }

    @Override
    public final Object call() throws IOException {
        switch (taskType) {
            case 0:
                // Next alarm manager id from the work database.
                IdAllocator allocator = (IdAllocator) taskTarget;
                Object alarmManagerIdValue = AdCommonUtils.nextId(allocator.database, "next_alarm_manager_id");
                return alarmManagerIdValue;
            case 1:
                HashMap cache = ResultCache.entries;
                return new ResultHolder((HeldValue) taskTarget);
            case 2:
                TimestampRecorder recorder = (TimestampRecorder) taskTarget;
                // Locking on the recorder makes concurrent calls that share it record one at a
                // time.
                synchronized (recorder) {
                    recorder.storeProvider.get().record(System.currentTimeMillis(), recorder.valueProvider.get().value());
                    return null;
                }
            case 3:
                ((TaskCompletionSource) taskTarget).setResult(null);
                return null;
            default:
                JsonFileStore store = (JsonFileStore) taskTarget;
                synchronized (store) {
                    FileInputStream fileInputStream = null;
                    try {
                        fileInputStream = store.context.openFileInput(store.fileName);
                        // The buffer is sized from available() and filled by one read; the bytes
                        // are decoded as UTF-8 JSON.
                        byte[] buffer = new byte[fileInputStream.available()];
                        fileInputStream.read(buffer, 0, buffer.length);
                        return JsonMapper.fromJson(new JSONObject(new String(buffer, "UTF-8")));
                    } catch (FileNotFoundException unused) {
                        return null;
                    } catch (JSONException e) {
                        return null;
                    } finally {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    }
                }
        }
    }
}
