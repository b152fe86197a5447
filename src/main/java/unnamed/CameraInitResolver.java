/*
 * A FutureAdapter resolver: given a completer, it stores the holder's application context on the
 * provider under the provider's lock. It then completes the future with null at once and returns a
 * label string.
 */
package unnamed;

import androidx.camera.lifecycle.ProcessCameraProvider;

/** Initializes the process camera provider with the holder's context and completes its future. */
public final class CameraInitResolver implements FutureAdapter.Resolver {
    public final ProcessCameraProvider provider;
    public final ContextHolder holder;

    public CameraInitResolver(ProcessCameraProvider provider, ContextHolder holder) {
        this.provider = provider;
        this.holder = holder;
    }

    @Override
    public final Object attachCompleter(FutureAdapter.Completer completer) {
        // Other code that synchronizes on mLock sees the context write as a whole.
        synchronized (provider.mLock) {
            // The application context is stored, not the holder's context itself, so the provider
            // keeps no shorter-lived context.
            provider.mContext = holder.context.getApplicationContext();
        }
        completer.set(null);
        return "ProcessCameraProvider-initializeCameraX";
    }
}
