// Stand-in for Google Mobile Ads (play-services-ads): mediation MediationInterstitialAdCallback.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdCallback extends MediationAdCallback {
}
