/*
 * Keeps the arguments of one native ad request. On failure it reports the request through
 * AdCommonUtils.notifyAdFailed as a MAD failure, passing adFirst, the container and the listener.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Hears how a MAD native load into container ended.
 */
public final class NativeAdLoadCallback {
    public final Context context;
    public final ViewGroup container;
    public final AdSpec theme;
    public final AdEventListener listener;
    public final int nativeType;
    public final boolean adFirst;

    public NativeAdLoadCallback(Context context, ViewGroup container, AdSpec theme, AdEventListener listener, int nativeType,
                                boolean adFirst) {
        this.context = context;
        this.container = container;
        this.theme = theme;
        this.listener = listener;
        this.nativeType = nativeType;
        this.adFirst = adFirst;
    }

    public final void onError(String message) {
        // The message is prefixed with "MAD: "; for example, "timeout" is reported as "MAD:
        // timeout".
        AdCommonUtils.notifyAdFailed(AdNetwork.MAD, adFirst, container, "MAD: " + message, listener);
    }
}
