// Stand-in for Google Mobile Ads (play-services-ads): InitializationStatus, with no adapters.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
