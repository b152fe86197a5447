// Stand-in for Google Mobile Ads (play-services-ads): AdManagerAdView, an empty view.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

public class AdManagerAdView extends FrameLayout {
    public AdManagerAdView(Context context) {
        super(context);
    }

    public void destroy() {
    }
}
