/*
 * Reports each paid impression of one interstitial: the ads SDK calls onPaidEvent with an AdValue,
 * and its value and currency are written to the debug log, but only while AdCommonUtils.debugMode
 * is set.
 */
package unnamed;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Logs the revenue of an interstitial impression.
 */
public final class PaidEventListener implements OnPaidEventListener {
    public final InterstitialAd ad;

    public PaidEventListener(InterstitialAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        if (AdCommonUtils.debugMode) {
            // The value is in micros, millionths of the currency unit, so 1500000 with USD is 1.5
            // dollars.
            AdCommonUtils.logAdDebug("Interstitial paid: " + adValue.getValueMicros() + " " + adValue.getCurrencyCode());
        }
    }
}
