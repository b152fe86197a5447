/*
 * Each call asks ContextCompat again; the executor is not cached here.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/** The main-thread executor of a context (ContextCompat.getMainExecutor). */
public final class MainExecutors {
    public static Executor mainExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
