/*
 * Each call creates a new main-looper Handler and uses its post as the scheduler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadSchedulers {
    public static TaskScheduler mainThread() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
