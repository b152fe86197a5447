/*
 * Native load callback that adds each loaded ad to the activity's adPool and then tells the retry
 * listener.
 */
package androidx.appcompat.app;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A loaded native ad joins the activity's pool.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdRecyclerActivity activity;
    public final NativeAdRecyclerActivity.RetryingAdListener retryListener;

    public NativeAdLoadedListener(NativeAdRecyclerActivity activity, NativeAdRecyclerActivity.RetryingAdListener retryListener) {
        this.activity = activity;
        this.retryListener = retryListener;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The ad is pooled before onAdsLoaded runs, so the listener already finds it in adPool.
        activity.adPool.add(nativeAd);
        retryListener.onAdsLoaded();
    }
}
