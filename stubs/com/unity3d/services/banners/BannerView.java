// Stand-in for Unity Ads: BannerView, an empty view whose load fails at once with no fill.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    private Listener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        // The placement id and size are ignored.
        super(activity);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            // Fails before load returns, while the SDK reports later.
            listener.onBannerFailedToLoad(this, new BannerErrorInfo("NO_FILL", "No fill"));
        }
    }

    public void destroy() {
    }

    public interface Listener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);
    }
}
