/*
 * Given to AdMob's initialization. On completion it logs a debug line when AdCommonUtils.debugMode
 * is set and otherwise ignores the status.
 */
package unnamed;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdMobInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        if (AdCommonUtils.debugMode) {
            AdCommonUtils.logAdDebug("AdMobSDK initialized");
        }
    }
}
