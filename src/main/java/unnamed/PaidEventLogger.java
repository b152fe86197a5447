/*
 * Reports each paid impression of one app-open ad: the ads SDK calls onPaidEvent, and only in
 * debug mode is the value in micros and its currency logged.
 */
package unnamed;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Logs the revenue of an app-open ad impression.
 */
public final class PaidEventLogger implements OnPaidEventListener {
    public final AppOpenAd ad;

    public PaidEventLogger(AppOpenAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        if (AdCommonUtils.debugMode) {
            // Micros are millionths of a unit; 250000 EUR means 0.25 euros.
            AdCommonUtils.logAdDebug("AppOpenAd paid: " + adValue.getValueMicros() + " " + adValue.getCurrencyCode());
        }
    }
}
