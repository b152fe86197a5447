/*
 * Completion listener for a remote config task that stores on the RemoteConfig whether the fetch
 * failed.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Records the end of a remote config fetch.
 */
public final class InitCompleteListener implements OnCompleteListener {
    public final RemoteConfig config;
    public final int kind;

    public InitCompleteListener(RemoteConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        // Overwritten on every completion, so a later successful task clears an earlier failure.
        config.fetchFailed = !task.isSuccessful();
    }
}
