/*
 * Performs one upload attempt for a transport context. It first runs storage clean-up under the
 * guard, then uploads at once if a connected network exists, or otherwise hands a deferred upload
 * to the guard. A SynchronizationException reschedules the context with the attempt count plus
 * one. The completion callback runs on every path.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

public final class RetryUploadRunnable implements Runnable {

    public final UploadCoordinator uploader;
    public final UploadContext transportContext;
    public final int attempt;
    public final Runnable onComplete;

    @Override
    public final void run() {
        final UploadCoordinator uploader = this.uploader;
        try {
            final SyncGuard guard = uploader.guard;
            final EventStorage storage = uploader.eventStorage;
            Objects.requireNonNull(storage);
            // Clean-up comes before any upload; if the guard throws SynchronizationException here,
            // the upload is skipped and the context is rescheduled.
            guard.runCritical(storage::cleanUp);
            final NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            // Without a connection the upload is deferred instead of run now
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                uploader.guard.runCritical(new DeferredUpload(uploader, this.transportContext, this.attempt));
            } else {
                uploader.upload(this.transportContext, this.attempt);
            }
        }
        catch (final SynchronizationException ex) {
            // Example: a synchronization failure on attempt 2 schedules attempt 3 through the work
            // scheduler.
            uploader.workScheduler.schedule(this.transportContext, this.attempt + 1);
        }
        finally {
            // Placed in finally so the caller is told the attempt ended even when an unchecked
            // exception escapes.
            this.onComplete.run();
        }
    }
    
    public RetryUploadRunnable(final UploadCoordinator uploader, final SimpleUploadContext transportContext, final int attempt, final Runnable onComplete) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attempt = attempt;
        this.onComplete = onComplete;
    }
}
