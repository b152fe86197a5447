// Stand-in for Google Mobile Ads (play-services-ads): AdValue.
package com.google.android.gms.ads;

public class AdValue {
    /**
     * Always 0 here; the SDK reports the ad's estimated earnings in micros.
     */
    public long getValueMicros() {
        return 0L;
    }

    public String getCurrencyCode() {
        return "USD";
    }
}
