/*
 * Abstract bridge for ad-related calls, with one shared instance built during class initialization
 * by reflectively calling UnityAdBridge's no-argument constructor.
 */
package unnamed;

import android.view.View;

import com.android.ads.bridge.unity.UnityAdBridge;

public abstract class AdBridge {
    public abstract void adDestroy(Object adUnit);

    public abstract boolean hasAdView(View view);

    public abstract boolean isUnityAdapter(String className);

    private static final String CLASS_NAME = "com.android.ads.bridge.unity.UnityAdBridge";

    public static final AdBridge INSTANCE = newInstance();

    /**
     * Returns null when the bridge class cannot be constructed, so AdBridge.INSTANCE may be null.
     */
    private static synchronized AdBridge newInstance() {
        AdBridge instance;
        try {
            // Any Throwable is caught, including errors from loading or linking the class, so a
            // failure leaves INSTANCE null instead of failing AdBridge's own initialization.
            instance = UnityAdBridge.class.getDeclaredConstructor().newInstance();
        } catch (Throwable ignore) {
            instance = null;
        }
        return instance;
    }

}
