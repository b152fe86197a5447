/*
 * Gives subclasses the context, event storage, a scheduler for later attempts and a guard, and
 * leaves the upload itself to them.
 */
package unnamed;

import android.content.Context;

/**
 * Uploads the stored events of an upload context.
 */
public abstract class UploadCoordinator {
    public Context context;
    public EventStorage eventStorage;
    public WorkScheduler workScheduler;
    public SyncGuard guard;

    public abstract void upload(UploadContext transportContext, int attempt);
}
