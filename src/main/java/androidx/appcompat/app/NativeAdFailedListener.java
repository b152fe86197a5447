/*
 * AdListener that forwards a failed native load to NativeAdRecyclerActivity.notifyAdError,
 * together with the retry listener to notify.
 */
package androidx.appcompat.app;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * A failed native pool load goes to the retry listener.
 */
public final class NativeAdFailedListener extends AdListener {
    public final NativeAdRecyclerActivity activity;
    public final NativeAdRecyclerActivity.RetryingAdListener retryListener;

    public NativeAdFailedListener(NativeAdRecyclerActivity activity, NativeAdRecyclerActivity.RetryingAdListener retryListener) {
        this.activity = activity;
        this.retryListener = retryListener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // A null error still reaches notifyAdError, with the text "null" as its message.
        NativeAdRecyclerActivity.notifyAdError(retryListener, error != null ? error.getMessage() : "null");
    }
}
