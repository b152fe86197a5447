// Stand-in for Google Mobile Ads (play-services-ads): mediation MediationInterstitialAdConfiguration.
package com.google.android.gms.ads.mediation;

public class MediationInterstitialAdConfiguration {
}
