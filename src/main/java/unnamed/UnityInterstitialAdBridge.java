/*
 * Abstract interstitial contract with reflective helpers. newInstance builds UnityInterstitialAd
 * through its no-argument constructor when AdCommonUtils reports the SDK available, and
 * isInitSuccess calls that class's static isInitSuccess method. Both give null or false on any
 * error.
 */
package unnamed;

import android.app.Activity;

import com.android.ads.bridge.unity.format.UnityInterstitialAd;

import java.lang.reflect.Method;

public abstract class UnityInterstitialAdBridge {
    private static final String CLASS_NAME = "com.android.ads.bridge.unity.format.UnityInterstitialAd";

    public abstract void adDestroy();

    public abstract boolean isLoaded();

    public abstract void loadAd(AdEventListener adEventListener);

    public abstract void show(Activity activity, AdCallback adCallback);

    public static synchronized UnityInterstitialAdBridge newInstance() {
        if (AdCommonUtils.isUnityAdsAvailable()) {
            try {
                // A failed construction or cast is caught, so callers must handle a null bridge.
                return (UnityInterstitialAdBridge) UnityInterstitialAd.class.getDeclaredConstructor().newInstance();
            } catch (Throwable unused) {
                return null;
            }
        }
        return null;
    }

    public static boolean isInitSuccess() {
        if (AdCommonUtils.isUnityAdsAvailable()) {
            try {
                Method method = UnityInterstitialAd.class.getDeclaredMethod("isInitSuccess");
                method.setAccessible(true);
                // invoke(null) calls a static method; any non-Boolean result counts as false.
                Object result = method.invoke(null);
                return (result instanceof Boolean) && ((Boolean) result).booleanValue();
            } catch (Throwable unused) {
                return false;
            }
        }
        return false;
    }
}
