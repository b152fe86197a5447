/*
 * Loads Unity banner ads of three fixed sizes into a caller's ViewGroup and reports the outcome to
 * an AdEventListener through AdCommonUtils helpers. Each public add method supplies a size and,
 * where absent, a null AdSpec, and all of them end in the private addBanner. addBanner checks
 * preconditions, builds a BannerView on the Activity and calls load. A placed banner is stored as
 * a tag under key 268435458 on the container; populateBannerView and the load callback set it, and
 * adDestroy reads it to destroy the view.
 */
package com.android.ads.bridge.unity.format;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import unnamed.AdCommonUtils;
import unnamed.AdNetwork;
import unnamed.AdInitializer;
import unnamed.AdSpec;
import unnamed.AdValidator;
import unnamed.AdEventListener;
import unnamed.BannerAdBridge;
import unnamed.LogBuilder;

public class UnityBannerAd extends BannerAdBridge {
    /**
     * Returns true only for a Unity BannerView; any Throwable from the check yields false.
     */
    public static boolean isUnityBannerAd(Object ad) {
        try {
            return ad instanceof BannerView;
        } catch (Throwable t) {
            return false;
        }
    }

    @Override
    public void addBanner(Context context, ViewGroup viewGroup, AdEventListener bannerListener) {
        addBanner(context, viewGroup, null, bannerListener);
    }

    @Override
    public void addLargeBanner(Context context, ViewGroup viewGroup, AdEventListener bannerListener) {
        addLargeBanner(context, viewGroup, null, bannerListener);
    }

    @Override
    public void addRectangleBanner(Context context, ViewGroup viewGroup, AdEventListener bannerListener) {
        addRectangleBanner(context, viewGroup, null, bannerListener);
    }

    @Override
    public boolean populateBannerView(Object ad, ViewGroup viewGroup) {
        try {
            // A non-Unity ad returns false. A Throwable here, such as one from a null viewGroup,
            // is swallowed and also yields false.
            if (ad instanceof BannerView) {
                BannerView bannerView = (BannerView) ad;
                // The container is cleared first so the banner is its only child, and the tag lets
                // adDestroy find this view later.
                viewGroup.removeAllViews();
                viewGroup.addView(bannerView);
                viewGroup.setVisibility(View.VISIBLE);
                viewGroup.setTag(268435458, bannerView);
                return true;
            }
        } catch (Throwable unused) {
        }
        return false;
    }

    @Override
    public void addBanner(Context context, ViewGroup viewGroup, AdSpec adSpec, AdEventListener bannerListener) {
        // The standard banner is 320 by 50; the large and rectangle variants below pass 728 by 90
        // and 300 by 250.
        addBanner(context, viewGroup, new UnityBannerSize(320, 50), adSpec, bannerListener);
    }

    @Override
    public void addLargeBanner(Context context, ViewGroup viewGroup, AdSpec adSpec, AdEventListener bannerListener) {
        addBanner(context, viewGroup, new UnityBannerSize(728, 90), adSpec, bannerListener);
    }

    @Override
    public void addRectangleBanner(Context context, ViewGroup viewGroup, AdSpec adSpec, AdEventListener bannerListener) {
        addBanner(context, viewGroup, new UnityBannerSize(300, 250), adSpec, bannerListener);
    }

    @Override
    public void adDestroy(ViewGroup viewGroup) {
        // A null or empty container is skipped even if it still carries the tag, so a banner
        // already removed from the container is not destroyed here.
        if (viewGroup == null || viewGroup.getChildCount() <= 0) {
            return;
        }
        try {
            Object tag = viewGroup.getTag(268435458);
            if (tag instanceof BannerView) {
                ((BannerView) tag).destroy();
            }
        } catch (Throwable unused) {
        }
    }

    private void addBanner(final Context context, final ViewGroup viewGroup, final UnityBannerSize unityBannerSize, final AdSpec adSpec, final AdEventListener bannerListener) {
        try {
            // The unit id comes from shared state in AdCommonUtils.adCampaign, not from the
            // arguments, and the listener is registered with it before any check below.
            final String unitId = AdCommonUtils.adCampaign;
            AdCommonUtils.setListenerKey(bannerListener, unitId);
            // Checks run in order: container and id present, Activity context, valid id, supported
            // device, SDK initialized. The first one that fails sends its message and nothing is
            // loaded, so the SDK must be initialized beforehand, for example through
            // UnitySdk.initUnitySdk.
            if (viewGroup != null && !TextUtils.isEmpty(unitId)) {
                if (!(context instanceof Activity)) {
                    AdCommonUtils.notifyUnityAdFailed(viewGroup, "UNITY (Banner): Context null or not activity", bannerListener);
                } else if (!AdInitializer.isValidId(unitId)) {
                    AdCommonUtils.notifyUnityAdFailed(viewGroup, "UNITY (Banner): UnitID has not been configured or Invalid", bannerListener);
                } else if (!UnityAds.isSupported()) {
                    AdCommonUtils.notifyUnityAdFailed(viewGroup, "UNITY (Banner): Device not supports Unity Ads, can't initialize or show Unity Ads", bannerListener);
                } else if (!UnityAds.isInitialized()) {
                    AdCommonUtils.notifyUnityAdFailed(viewGroup, "UNITY (Banner): Please exec UnityAds.init() before load ad", bannerListener);
                } else {
                    // BannerView takes an Activity, which the instanceof check above guarantees.
                    final BannerView bannerView = new BannerView((Activity) context, unitId, unityBannerSize);
                    bannerView.setListener(new BannerView.Listener() {
                        @Override
                        public void onBannerClick(BannerView clickedBanner) {
                            AdCommonUtils.notifyAdClicked(AdNetwork.UNITY, viewGroup, bannerListener);
                        }

                        @Override
                        public void onBannerFailedToLoad(BannerView failedBanner, BannerErrorInfo bannerErrorInfo) {
                            AdCommonUtils.notifyUnityAdFailed(viewGroup, LogBuilder.builder("UNITY (Banner), code : ").append(bannerErrorInfo.errorCode).append(", msg: ").append(bannerErrorInfo.errorMessage).toString(), bannerListener);
                        }

                        @Override
                        public void onBannerLoaded(BannerView loadedBanner) {
                            AdNetwork network = AdNetwork.UNITY;
                            if (loadedBanner == null) {
                                AdCommonUtils.notifyAdFailed(network, false, viewGroup, "UNITY (Banner): BannerView is null", bannerListener);
                                return;
                            }
                            // With a valid AdSpec the loaded banner is only reported and the
                            // container is not touched. Otherwise it is attached and tagged the
                            // same way populateBannerView does, and then reported.
                            if (AdValidator.isValid(adSpec)) {
                                AdCommonUtils.notifyAdLoaded(network, viewGroup, loadedBanner, bannerListener);
                            } else {
                                try {
                                    viewGroup.removeAllViews();
                                    viewGroup.addView(bannerView);
                                    viewGroup.setVisibility(View.VISIBLE);
                                    viewGroup.setTag(268435458, loadedBanner);
                                    AdCommonUtils.notifyAdLoaded(network, viewGroup, loadedBanner, bannerListener);
                                } catch (Throwable t) {
                                    // A failure while attaching is reported as a load failure
                                    // carrying the exception message.
                                    AdCommonUtils.notifyAdFailed(network, false, viewGroup, LogBuilder.builder("UNITY (Banner): ").append(t.getMessage()).toString(), bannerListener);
                                }
                            }
                        }
                    });
                    // Results arrive later through the listener above; this method returns right
                    // after starting the load.
                    bannerView.load();
                }
            } else {
                AdCommonUtils.notifyUnityAdFailed(viewGroup, "UNITY (Banner): Context or AdContainer or UnitID must not be null", bannerListener);
            }
        } catch (Throwable t) {
            // Any Throwable during setup becomes a failure notice carrying its message.
            AdCommonUtils.notifyUnityAdFailed(viewGroup, LogBuilder.builder("UNITY (Banner): ").append(t.getMessage()).toString(), bannerListener);
        }
    }
}
