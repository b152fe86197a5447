// Stand-in for the Google Mobile Ads Unity mediation adapter: UnityAdapter (named by class only).
package com.google.ads.mediation.unity;

public class UnityAdapter {
}
