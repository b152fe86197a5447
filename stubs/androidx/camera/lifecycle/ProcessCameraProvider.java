// Stand-in for CameraX camera-lifecycle: ProcessCameraProvider. The process-wide instance, its
// initialization future and bindToLifecycle, which marks the use case bound; there is no camera.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.lifecycle.LifecycleOwner;

import unnamed.FutureAdapter;

public final class ProcessCameraProvider {
    public static final ProcessCameraProvider sAppInstance = new ProcessCameraProvider();

    public final Object mLock = new Object();
    public FutureAdapter.AdapterFuture mCameraXInitializeFuture;
    public Context mContext;

    public void bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, ImageCapture... useCases) {
        for (ImageCapture useCase : useCases) {
            useCase.bound = true;
        }
    }
}
