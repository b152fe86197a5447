/*
 * Handles the success of a close task. It ignores the result value, calls callbacks.a.a with 1 and
 * a dispatch tag, then posts a runnable built from the owner's callback.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.otaliastudios.cameraview.CameraView;

public final class CameraClosedListener implements OnSuccessListener {
    public final CameraSessionEngine owner;

    public CameraClosedListener(CameraSessionEngine owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object unused) {
        // Reports the closed camera to the view on its UI handler.
        CameraView.b callbacks = (CameraView.b) owner.callback;
        callbacks.a.a(1, "dispatchOnCameraClosed");
        callbacks.this$0.j.post(new com.otaliastudios.cameraview.b(callbacks));
    }
}
