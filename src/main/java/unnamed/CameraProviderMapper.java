package unnamed;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.mileza.applocker.activity.lock.LockActivity;

/** Maps the finished camera initialization to the process camera provider. */
public final class CameraProviderMapper implements ValueMapper<Object, Object> {
    public final LockActivity activity;

    public CameraProviderMapper(LockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object initialized) {
        return ProcessCameraProvider.sAppInstance;
    }
}
