/*
 * Loads a native medium or banner ad into the container by picking the next network from the
 * task's network order and handing off to that network's loader. adIndex, inherited from AdTask,
 * walks the order one slot per loadAd call, and when it is negative it restarts at 0 and
 * cycleCount is cleared. Results and failures reach the shared listener either through the chosen
 * loader or through AdCommonUtils.notifyAdFailed.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

public final class NativeAdNetworkLoader extends AdTask {

    public NativeAdNetworkLoader(Context context, Handler handler, ViewGroup viewGroup){
        super(context, handler, viewGroup);
    }
    @Override
    public final void loadAd() {
        final AdNetwork pangleNetwork = AdNetwork.PANGLE;
        if (adIndex < 0) {
            adIndex = 0;
            cycleCount = 0;
        }
        // The slot is read before adIndex moves on, so the network picked and the position logged
        // refer to the same slot.
        final int index = adIndex;
        // A null pick falls back to ADM.
        final AdNetwork network = getNetworkOrder().getAdNetwork(index, false);
        AdNetwork selected = network == null ? AdNetwork.ADM : network;

        // When the purchase flag is set, the slot is still consumed but no loader runs, and the
        // listener receives a failure instead.
        if (PurchaseState.instance.isPurchased()) {
            adIndex = index + 1;
            AdCommonUtils.notifyAdFailed(selected, false, container, selected.name() + ": PegaX-GAD app installed on device, uninstall it to show ad and get $$", listener);
            return;
        }

        // The position is logged 1-based, so slot 0 appears as 1.
        logRequest("Native (Medium|Banner)|Banner", selected, index + 1);
        // Advanced before dispatch, so the next loadAd call moves to the following slot whether
        // this load succeeds or fails.
        adIndex = index + 1;
        // Branches on the enum ordinal, so reordering the AdNetwork constants changes which
        // loader runs.
        switch (selected.ordinal()) {
            case 4:
                Context context = getContext();
                ViewGroup viewGroup = container;
                AdSpec spec = getAdSpec();
                AdEventListener callback = listener;
                final PangleAdUtil banner = PangleBridge.instance;
                if (banner != null) {
                    try {
                        banner.addNativeBanner(context, viewGroup, spec, callback);
                    } catch (Throwable error) {
                        // Failures here are reported under the network fixed at the top of the
                        // method, not under selected.
                        AdCommonUtils.notifyAdFailed(
                                pangleNetwork, false, viewGroup, error.getMessage(), callback);
                    }
                } else {
                    AdCommonUtils.notifyAdFailed(pangleNetwork, false, viewGroup, "pdleUtil is null", callback);
                }
                return;

            case 2:
                // When canShow rejects this network and unit id, onSkipped is called and no ad
                // request is made.
                if (canShow(selected, AdCommonUtils.nativeUnitId)) {
                    AdMobNativeLoader.show(getContext(), container, getAdSpec(), 2, listener);
                } else {
                    onSkipped(selected, AdCommonUtils.nativeUnitId);
                }
                return;
            case 8:
                AdCommonUtils.loadNativeAd(getContext(), container, getAdSpec(), listener, 2, false);
                return;
            default:
                AdCommonUtils.notifyAdFailed(selected, false, container, StringUtils.concat(new StringBuilder(), selected.label, " is undefined"), listener);

        }
    }
}
