/*
 * Static checks on the calling thread, the build properties and the screen configuration.
 */
package unnamed;

import android.os.Build;
import android.os.Looper;

public final class DeviceCapabilities {
    public static boolean isMainThread() {
        // Compares the main Looper's thread with the caller's, so the result is true only when
        // called on the main thread.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /** True on the SDK's emulator images, where ads must not be requested. */
    public static boolean isEmulator() {
        // Any single match counts, except the BRAND and DEVICE pair, which must both start with
        // generic.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for") || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
    }

    /** A device whose smallest screen side is at least 600dp. */
    public static boolean isTablet(android.content.Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
