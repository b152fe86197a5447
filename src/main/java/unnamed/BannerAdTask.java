/*
 * Loads a native ad from the ADM network only: loadAd logs the request, then hands the container,
 * ad spec and listener to AdMobNativeLoader.show if canShow accepts the native unit id, and
 * otherwise reports the network as skipped.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

/**
 * Loads a native ad for the container, trying the networks in order until one fills or all
 * have failed.
 */
public final class BannerAdTask extends AdTask {

    public BannerAdTask(Context context, Handler handler, ViewGroup container) {
        super(context, handler, container);
    }

    @Override
    public final void loadAd() {
        AdNetwork network = AdNetwork.ADM;
        logRequest("Native", network, 1);
        if (canShow(network, AdCommonUtils.nativeUnitId)) {
            AdMobNativeLoader.show(getContext(), container, getAdSpec(), 3, listener);
        } else {
            onSkipped(network, AdCommonUtils.nativeUnitId);
        }
    }
}
