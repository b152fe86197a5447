/*
 * Starts the Unity Ads SDK at most once until reset, using the identifier held in
 * AdCommonUtils.adDescription. An AtomicBoolean guard lets only the first call with a non-null
 * context through, and resetInitializeSDK clears the guard so a later call can retry. Both
 * initialization callbacks only log the SDK version in debug mode, so success or failure is
 * reported nowhere else.
 */
package com.android.ads.bridge.unity;

import android.content.Context;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdCommonUtils;
import unnamed.AdInitializer;
import unnamed.LogBuilder;

public class UnitySdk {
    public static final int DEFAULT_VALUE = 0;
    private static final AtomicBoolean isInitializeCalled = new AtomicBoolean(false);

    public static void resetInitializeSDK() {
        isInitializeCalled.set(false);
    }

    public static void initUnitySdk(Context context) {
        // A null context returns before getAndSet runs, so the guard stays unused. Otherwise the
        // flag is set before the checks below, so even an unsupported device or invalid id blocks
        // later calls until a reset.
        if (context == null || isInitializeCalled.getAndSet(true)) {
            return;
        }
        try {
            if (UnityAds.isSupported() && !UnityAds.isInitialized() && AdInitializer.isValidId(AdCommonUtils.adDescription)) {
                UnityAds.initialize(context, AdCommonUtils.adDescription, new IUnityAdsInitializationListener() {
                    @Override
                    public void onInitializationComplete() {
                        if (AdCommonUtils.isDebugMode()) {
                            AdCommonUtils.logAdDebug(LogBuilder.builder("UnityAdsVersion: ").append(UnityAds.getVersion()).toString());
                        }
                    }

                    @Override
                    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                        if (AdCommonUtils.isDebugMode()) {
                            AdCommonUtils.logAdDebug(LogBuilder.builder("UnityAdsVersion: ").append(UnityAds.getVersion()).toString());
                        }
                    }
                });
            }
        } catch (Throwable unused) {
        }
    }
}
