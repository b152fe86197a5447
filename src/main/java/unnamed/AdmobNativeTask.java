/*
 * Checks that the native unit id is configured and not blocked by AdLoadLimiter, then hands
 * loading to AdMobNativeLoader. Otherwise it reports a skip through onSkipped.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

/**
 * Loads an AdMob native banner into the container.
 */
public final class AdmobNativeTask extends AdTask {

    public AdmobNativeTask(Context context, Handler handler, ViewGroup container) {
        super(context, handler, container);
    }

    @Override
    public final void loadAd() {
        AdNetwork network = AdNetwork.ADM;
        // Always logged as attempt 1, since this task tries only AdMob.
        logRequest("Native Banner", network, 1);
        if (canShow(network, AdCommonUtils.nativeUnitId)) {
            AdMobNativeLoader.show(getContext(), container, getAdSpec(), 1, listener);
        } else {
            onSkipped(network, AdCommonUtils.nativeUnitId);
        }
    }
}
