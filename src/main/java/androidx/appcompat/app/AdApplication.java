/*
 * Application that starts the Adjust SDK on create and provides the static ad-SDK initializer that
 * activities call. AdMob initializes under the AdSdkState class lock, guarded by an atomic flag
 * that is reset on failure. Pangle and Unity are initialized by reflection on every call, each
 * failure ignored, and Adjust is toggled last.
 */
package androidx.appcompat.app;

import android.content.Context;

import com.android.ads.bridge.pangle.PangleSdk;
import com.android.ads.bridge.unity.UnitySdk;
import com.google.android.gms.ads.MobileAds;

import java.lang.reflect.Method;

import unnamed.AdCommonUtils;
import unnamed.AdMobInitListener;
import unnamed.AdSdkState;
import unnamed.BaseApplication;
import unnamed.AdjustSdk;

public class AdApplication extends BaseApplication {
    public static void initAdSdks(Context context) {
        Class<AdSdkState> lock = AdSdkState.class;
        synchronized (lock) {
            // getAndSet lets only the first caller run the init. A failure resets the flag, so a
            // later call retries.
            if (!AdSdkState.initialized.getAndSet(true)) {
                try {
                    if (AdCommonUtils.debugMode) {
                        AdCommonUtils.logAdDebug("Initializing AdMobSDK");
                    }
                    MobileAds.initialize(context, new AdMobInitListener());
                    MobileAds.setAppMuted(true);
                } catch (Throwable e) {
                    AdSdkState.initialized.set(false);
                    if (AdCommonUtils.debugMode) {
                        AdCommonUtils.logAdError("Initialize AdMobSDK failed: " + e.getMessage());
                    }
                }
            }
        }
        synchronized (lock) {
            try {
                // Invoked reflectively on each call, with no one-time flag; a missing method or a
                // thrown exception is ignored.
                Method declaredMethod = PangleSdk.class.getDeclaredMethod("initPangleSdk", Context.class);
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, context);
            } catch (Throwable ignored) {
            }
        }
        synchronized (lock) {
            try {
                Method declaredMethod = UnitySdk.class.getDeclaredMethod("initUnitySdk", Context.class);
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, context);
            } catch (Throwable ignored) {
            }
        }
        AdjustSdk.setAutoOnOffAdjustSdk();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AdjustSdk.onCreateAdjustSdk(this);
    }
}
