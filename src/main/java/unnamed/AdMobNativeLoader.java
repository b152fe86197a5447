/*
 * Builds an AdMob AdLoader for the native unit id, loads one ad and reports each outcome to the
 * listener through AdCommonUtils' notify helpers. A loaded ad replaces the container's children
 * with a new NativeAdView and makes the container visible. A failed load counts against the unit
 * in AdLoadLimiter and then reports the failure, and a click is forwarded. Nothing is retried
 * here.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Loads one AdMob native ad and puts it into the container.
 */
public final class AdMobNativeLoader {

    public static void show(Context context, ViewGroup container, AdSpec spec, int nativeType, AdEventListener listener) {
        AdNetwork network = AdNetwork.ADM;
        // A missing context or container fails at once, before any request is made, and does not
        // count toward the unit's failure limit.
        if (context == null || container == null) {
            AdCommonUtils.notifyAdFailed(network, false, container, "ADM: Context or AdContainer is null", listener);
            return;
        }
        try {
            AdLoader adLoader = new AdLoader.Builder(context, AdCommonUtils.nativeUnitId)
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            // The view is made from the container's own context and then placed as
                            // the container's only child.
                            NativeAdView adView = new NativeAdView(container.getContext());
                            container.removeAllViews();
                            container.addView(adView);
                            container.setVisibility(View.VISIBLE);
                            AdCommonUtils.notifyAdLoaded(network, container, nativeAd, listener);
                        }
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            AdLoadLimiter.recordFailure(network, AdCommonUtils.nativeUnitId);
                            AdCommonUtils.notifyAdFailed(network, false, container, "ADM: " + AdRequestHelper.describe(error), listener);
                        }

                        @Override
                        public void onAdClicked() {
                            AdCommonUtils.notifyAdClicked(network, container, listener);
                        }
                    })
                    .build();
            adLoader.loadAd(AdRequestHelper.newRequest());
        } catch (Throwable t) {
            // A throw while building or starting the load reports failure with the exception
            // message but, unlike a load error, leaves AdLoadLimiter's count unchanged.
            AdCommonUtils.notifyAdFailed(network, false, container, "ADM: " + t.getMessage(), listener);
        }
    }
}
