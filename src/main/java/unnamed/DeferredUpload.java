/*
 * Re-queues an upload through the coordinator's work scheduler with the attempt count raised by
 * one, e.g. attempt 2 schedules attempt 3, and returns null as its CriticalSection result.
 */
package unnamed;

/**
 * Schedules the next upload attempt.
 */
public final class DeferredUpload implements CriticalSection<Object> {
    public final UploadCoordinator uploader;
    public final UploadContext transportContext;
    public final int attempt;

    public DeferredUpload(UploadCoordinator uploader, UploadContext transportContext, int attempt) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attempt = attempt;
    }

    @Override
    public Object execute() {
        uploader.workScheduler.schedule(transportContext, attempt + 1);
        return null;
    }
}
