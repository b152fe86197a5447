// Stand-in for Google Mobile Ads (play-services-ads): AdView, an empty view.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    /**
     * Shows nothing and never loads; the SDK's AdView displays banner ads.
     */
    public AdView(Context context) {
        super(context);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
