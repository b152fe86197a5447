// Stand-in for CameraX camera-lifecycle: ProcessCameraProvider. getInstance hands out the
// process-wide provider once its one-time initialization has finished, and bindToLifecycle marks
// the use cases bound; there is no camera.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.lifecycle.LifecycleOwner;

import unnamed.CameraInitResolver;
import unnamed.ContextHolder;
import unnamed.FutureAdapter;
import unnamed.FutureChains;
import unnamed.ObservableFuture;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider sAppInstance = new ProcessCameraProvider();

    public final Object mLock = new Object();
    private FutureAdapter.AdapterFuture mCameraXInitializeFuture;
    public Context mContext;

    /** A future of the process provider; concurrent callers share one initialization. */
    public static ObservableFuture getInstance(Context context) {
        FutureAdapter.AdapterFuture initFuture;
        synchronized (sAppInstance.mLock) {
            initFuture = sAppInstance.mCameraXInitializeFuture;
            if (initFuture == null) {
                initFuture = FutureAdapter.getFuture(new CameraInitResolver(sAppInstance, new ContextHolder(context)));
                sAppInstance.mCameraXInitializeFuture = initFuture;
            }
        }
        return FutureChains.transform(initFuture, initialized -> sAppInstance, Runnable::run);
    }

    /**
     * Ignores the owner and selector and returns nothing; CameraX returns the bound Camera and
     * ties the use cases to the owner's lifecycle.
     */
    public void bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, ImageCapture... useCases) {
        for (ImageCapture useCase : useCases) {
            useCase.bound = true;
        }
    }
}
