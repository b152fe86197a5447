package androidx.appcompat.app;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * A failed native pool load goes to the retry listener.
 */
public final class NativeAdFailedListener extends AdListener {
    public final NativeAdRecyclerActivity activity;
    public final NativeAdRecyclerActivity.RetryingAdListener retry;

    public NativeAdFailedListener(NativeAdRecyclerActivity activity, NativeAdRecyclerActivity.RetryingAdListener retry) {
        this.activity = activity;
        this.retry = retry;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        NativeAdRecyclerActivity.notifyAdError(retry, error != null ? error.getMessage() : "null");
    }
}
