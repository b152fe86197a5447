/*
 * An immutable holder of one Context; CameraInitResolver takes the application context from it.
 */
package unnamed;

import android.content.Context;

/** The context the camera is initialized with. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
