package unnamed;

import android.os.Looper;

public final class DeviceCapabilities {
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
