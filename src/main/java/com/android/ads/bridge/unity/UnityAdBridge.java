/*
 * Recognizes Unity banner views and Unity mediation adapter class names for the shared ad bridge,
 * and destroys Unity banners. Each check swallows any Throwable and falls back to false or a
 * no-op, so errors from touching Unity classes never reach the caller.
 */
package com.android.ads.bridge.unity;

import android.view.View;

import com.google.ads.mediation.unity.UnityAdapter;
import com.google.ads.mediation.unity.UnityMediationAdapter;
import com.unity3d.services.banners.BannerView;

import unnamed.AdBridge;

public class UnityAdBridge extends AdBridge {
    @Override
    public boolean hasAdView(View view) {
        try {
            return view instanceof BannerView;
        } catch (Throwable t) {
            return false;
        }
    }

    @Override
    public void adDestroy(Object ad) {
        try {
            if (ad instanceof BannerView) {
                ((BannerView) ad).destroy();
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public boolean isUnityAdapter(String className) {
        if (className != null) {
            try {
                // Only an exact match on either adapter's fully qualified class name counts.
                if (className.equals(UnityAdapter.class.getName()) || className.equals(UnityMediationAdapter.class.getName())) {
                    return true;
                }
            } catch (Throwable unused) {
            }
        }
        return false;
    }
}
