/*
 * Adapts a Pangle interstitial to the Google mobile ads mediation interface. showAd installs a
 * listener that forwards Pangle's clicked, dismissed and shown events to interstitialCallback, and
 * then displays the ad. The constructor stores only loadCallback. Because pagAd is dereferenced
 * without a check, it must be assigned before showAd runs; a null interstitialCallback only causes
 * events to be dropped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

public final class PangleInterstitialAdRenderer implements MediationInterstitialAd {
    public final MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> loadCallback;
    public MediationInterstitialAdCallback interstitialCallback;
    public PAGInterstitialAd pagAd;

    public PangleInterstitialAdRenderer(MediationInterstitialAdConfiguration config, MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> loadCallback, com.google.ads.mediation.pangle.a pangleAdapter, PangleAdHelper adHelper) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void showAd(Context context) {
        // The listener is installed before show, so events raised during display are forwarded.
        this.pagAd.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
            @Override
            public final void onAdClicked() {
                MediationAdCallback callback = PangleInterstitialAdRenderer.this.interstitialCallback;
                if (callback != null) {
                    callback.reportAdClicked();
                }

            }

            @Override
            public final void onAdDismissed() {
                MediationAdCallback callback = PangleInterstitialAdRenderer.this.interstitialCallback;
                if (callback != null) {
                    callback.onAdClosed();
                }

            }

            @Override
            public final void onAdShowed() {
                MediationAdCallback callback = PangleInterstitialAdRenderer.this.interstitialCallback;
                if (callback != null) {
                    callback.onAdOpened();
                    // An impression is reported together with the opened event each time the ad is
                    // shown.
                    PangleInterstitialAdRenderer.this.interstitialCallback.reportAdImpression();
                }

            }
        });
        // A non-Activity context, such as an application context, is passed to Pangle as null
        // instead of being cast.
        if (context instanceof Activity) {
            this.pagAd.show((Activity) context);
        } else {
            this.pagAd.show(null);
        }
    }
}
