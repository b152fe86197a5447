/*
 * A plain mutable holder, so callers must check callback for null before using it.
 */
package unnamed;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

/**
 * Holds the mediation callback of a loaded native ad; null until the ad has loaded.
 */
public class AdHolder {
    public MediationNativeAdCallback callback;
}
