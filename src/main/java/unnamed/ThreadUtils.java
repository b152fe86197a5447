/*
 * Returns exactly what DeviceCapabilities.isMainThread returns, with no logic of its own.
 */
package unnamed;

/** The main-thread check under the name that some callers use; DeviceCapabilities holds it. */
public final class ThreadUtils {

    public static boolean isMainThread() {
        return DeviceCapabilities.isMainThread();
    }
}
