/*
 * Takes the upload context and attempt number to run later.
 */
package unnamed;

/**
 * Schedules an upload attempt for later.
 */
public interface WorkScheduler {
    void schedule(UploadContext transportContext, int attempt);
}
