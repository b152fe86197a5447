// Stand-in for the Google Mobile Ads Unity mediation adapter: UnityMediationAdapter (named by
// class only).
package com.google.ads.mediation.unity;

public class UnityMediationAdapter {
}
