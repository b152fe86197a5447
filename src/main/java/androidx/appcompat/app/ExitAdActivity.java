/*
 * Builds the exit-confirmation dialog that carries a native ad, picking an alert dialog or a
 * bottom sheet from remote config. showExitDialog inflates the chosen layout, wires the exit and
 * dismiss buttons to one listener, and calls loadExitAd. The first non-ad-free call of loadExitAd
 * sends a fresh AdRequest through showAdInGroup; later calls fill the view from the inherited
 * adPool or fall back to loadTemplateAd. adRequested is the state shared across dialogs, so each
 * Activity instance sends at most one fresh request; preloadExitAds fills the pool ahead of time
 * through requestAds.
 */
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.widget.ViewUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.AdCommonUtils;
import unnamed.AdFreeCheck;
import unnamed.AdLayoutRes;
import unnamed.AdPlacement;
import unnamed.AdRequest;
import unnamed.AdSpec;
import unnamed.AdStyles;
import unnamed.AdValidator;
import unnamed.AdViewIds;
import unnamed.AlertDialogClickListener;
import unnamed.ExitAdCallback;
import unnamed.ExitAdListener;
import unnamed.ExitSheetClickListener;
import unnamed.ExitSheetShowListener;
import unnamed.HashUtils;
import unnamed.LogBuilder;
import unnamed.MaterialIds;
import unnamed.PurchaseState;
import unnamed.RemoteConfig;

public class ExitAdActivity extends NativeAdRecyclerActivity {

    public static final int DEFAULT_AD_STYLE;

    public boolean adRequested = false;

    static {
        DEFAULT_AD_STYLE = 0;
    }

    public final void showExitDialog() {
        // Logs native_ads_exit_app with an empty bundle only when canShowAds() is true; any
        // analytics exception is swallowed so the dialog still opens.
        if (canShowAds()) {
            var bundle = new Bundle();
            try {
                FirebaseAnalytics.getInstance(this).a(bundle, "native_ads_exit_app");
            } catch (Throwable t) {
            }
        }
        // Defaults to true, so the alert-dialog variant is used unless remote config sets
        // NATIVE_EXIT_AD_TYPE_DIALOG to false.
        var useAlertDialog = RemoteConfig.getInstance().getBoolean("NATIVE_EXIT_AD_TYPE_DIALOG", true);
        if (useAlertDialog) {
            // Any size value other than medium, including the default large, keeps the shimmer
            // media view visible and selects the large ad layouts.
            var isMedium = HashUtils.areEqual(RemoteConfig.getInstance().getString(
                    "NATIVE_EXIT_AD_SIZE", "large"), "medium");
            var adView = View.inflate(this, AdLayoutRes.ap_exit_ad_dialog, null);
            var alertDialog = new WeakAlertDialog.Builder(this, AdStyles.AppAdDialog)
                    .setView(adView)
                    .create();
            // One listener instance, given the dialog, serves both the exit and dismiss buttons.
            var onClickListener = new AlertDialogClickListener(0, this, alertDialog);
            var shimmerMediaView = adView.findViewById(AdViewIds.shimmer_media_view);
            setViewVisibility(isMedium ? View.GONE : View.VISIBLE, shimmerMediaView);
            ViewUtil.setOnClickListener(adView.findViewById(AdViewIds.ap_ad_exit), onClickListener);
            ViewUtil.setOnClickListener(adView.findViewById(AdViewIds.ap_ad_dismiss), onClickListener);
            // Triggers the ad load process
            loadExitAd(adView.findViewById(AdViewIds.ap_ad_layout), isMedium, null);
            alertDialog.show();

            /* Bottom sheet dialog */
        } else {
            var size = RemoteConfig.getInstance().getString(
                    "NATIVE_EXIT_AD_SIZE", "large");
            var position = RemoteConfig.getInstance().getString(
                    "NATIVE_EXIT_POSITION", "center");
            var isMedium = HashUtils.areEqual(size, "medium");
            // Both bottom position and medium size hide the shimmer view and select compact
            // layouts; for example large with bottom, medium with center and medium with bottom
            // all get compact ads, and only large with a non-bottom position gets the large one.
            var isBottom = HashUtils.areEqual(position, "bottom");
            var dialogLayoutId = AdLayoutRes.ap_exit_ad_bottom_sheet_dialog;
            if (isBottom) {
                dialogLayoutId = AdLayoutRes.ap_exit_ad_bottom_sheet_dialog2;
            }
            var inflatedView = View.inflate(this, dialogLayoutId, null);
            // Creates and configures a bottom sheet dialog
            var bottomSheet = new BottomSheetDialog(
                    this, AdStyles.AppAdBottomSheetDialog);
            bottomSheet.setContentView(inflatedView);
            bottomSheet.setOnShowListener(new ExitSheetShowListener(this));
            var sheetClickListener = new ExitSheetClickListener(this, bottomSheet, 0);
            var shimmerMediaView = inflatedView.findViewById(AdViewIds.shimmer_media_view);
            setViewVisibility(isMedium || isBottom ? View.GONE : View.VISIBLE, shimmerMediaView);
            ViewUtil.setOnClickListener(inflatedView.findViewById(AdViewIds.ap_ad_exit), sheetClickListener);
            ViewUtil.setOnClickListener(inflatedView.findViewById(AdViewIds.ap_ad_dismiss), sheetClickListener);
            // Initiates Ad request process with a listener for callback
            loadExitAd(inflatedView.findViewById(AdViewIds.ap_ad_layout),
                    isMedium || isBottom, new ExitAdCallback(this, isBottom, bottomSheet));
            // Present the bottom sheet to the user
            bottomSheet.show();
        }
    }

    /**
     * Does nothing for a dialog that is not a BottomSheetDialog or whose design_bottom_sheet view
     * is missing; the expand task is posted to the sheet view so it runs later on its UI thread,
     * and any failure is swallowed.
     */
    public static void expandBottomSheet(DialogInterface dialog) {
        if (dialog instanceof BottomSheetDialog) {
            try {
                var bottomSheetDialog = (BottomSheetDialog) dialog;
                // Fetch/create bottom sheet behavior
                BottomSheetBehavior<FrameLayout> behavior;
                // The behavior is created lazily; getBehavior makes sure it exists.
                behavior = bottomSheetDialog.getBehavior();
                // Posts the behavior update to the bottom sheet view
                FrameLayout bottomSheet = bottomSheetDialog.findViewById(MaterialIds.design_bottom_sheet);
                if (bottomSheet != null) {
                    bottomSheet.post(new ExpandBottomSheetTask(1, behavior, bottomSheet));
                }
            } catch (Throwable t) {
            }
        }
    }

    /**
     * Ad-free users send no request; the layout is hidden and nothing else is configured.
     */
    public final void loadExitAd(FrameAdLayout adLayout, boolean isMedium, ExitAdCallback exitAdCallback) {
        if (AdFreeCheck.isAdFree(this)) {
            adLayout.hide();
            return;
        }
        // Layout resources for each ad network
        var placement = new AdPlacement();
        // All three network layouts follow the same isMedium flag, compact mirrors that choice,
        // and autoLoad is always set.
        var madLayoutId = isMedium ? AdLayoutRes.ap_exit_ad_mad_native_medium : AdLayoutRes.ap_exit_ad_mad_native_large;
        var admobLayoutId = isMedium ? AdLayoutRes.ap_exit_ad_unified_medium : AdLayoutRes.ap_exit_ad_unified_large;
        var pangleLayoutId = isMedium ? AdLayoutRes.ap_exit_ad_pangle_native_medium : AdLayoutRes.ap_exit_ad_pangle_native_large;
        placement.madLayoutId = madLayoutId;
        placement.unifiedLayoutId = admobLayoutId;
        placement.pangleLayoutId = pangleLayoutId;
        placement.autoLoad = true;
        placement.compact = isMedium;
        // adRequested is set before the request goes out and is never cleared in this class, so
        // every later dialog of this instance takes the pool or template path whatever the first
        // request's outcome.
        if (!adRequested) {
            // Marks ad as being requested
            adRequested = true;
            // The spec asks for AdCommonUtils.nativeAdNetwork with preload on, and ExitAdListener
            // gets the placement and the callback, which is null on the alert-dialog path.
            AdSpec spec = new AdValidator();
            spec.adNetwork = AdCommonUtils.nativeAdNetwork;
            spec.preload = true;
            // Requests a new ad into the monetize view
            var adContainer = adLayout.getMonetizeView();
            var exitAdListener = new ExitAdListener(this, exitAdCallback, placement);
            // Builds the ad request from the spec and listener
            var requestBuilder = new AdRequest.AdRequestBuilder();
            requestBuilder.spec = spec;
            requestBuilder.listener = exitAdListener;
            showAdInGroup(adContainer, new AdRequest(requestBuilder));
        } else {
            /* Reuses a loaded ad from the pool, falling back to a template */
            if (adPool.size() > 0) {

                // Checks if an ad is successfully loaded into the view
                if (!populateFromPool(adLayout.getMonetizeView(), placement)) {
                    // populateFromPool also returns false when no pool entry could be read or
                    // populating threw, so the template is loaded in those cases too.
                    loadTemplateAd(adLayout, placement);
                }
                // Loads fallback template
            } else {
                loadTemplateAd(adLayout, placement);
            }
        }
    }

    public final void loadTemplateAd(FrameAdLayout adLayout, AdPlacement placement) {
        // Hiding the layout does not return early; the template request below depends only on its
        // own checks.
        if (shouldSkipAds()) {
            adLayout.hide();
        } else {
            adLayout.setDefaultShimmerTimeout();
        }
        ViewGroup templateView = adLayout.getTemplateView();
        // A template ad is requested only when premiumCheckEnabled is on, the purchase state is
        // not purchased and the user is not ad-free.
        if (AdCommonUtils.premiumCheckEnabled && !PurchaseState.instance.isPurchased() && !AdFreeCheck.isAdFree(this)) {
            // Results 0 and 1 pass 1 and 3 to loadNativeAd, and any other result passes 2.
            switch (LogBuilder.pickVariant(2)) {
                case 0: {
                    AdCommonUtils.loadNativeAd(this, templateView, placement, null, 1, true);
                    break;
                }
                case 1: {
                    AdCommonUtils.loadNativeAd(this, templateView, placement, null, 3, true);
                    break;
                }
                default: {
                    AdCommonUtils.loadNativeAd(this, templateView, placement, null, 2, true);
                    break;
                }
            }
        }
    }

    /** Starts filling the native ad pool used by the exit dialog. */
    public final void preloadExitAds() {
        // Asks for one ad with no excluded network and no listener, so the caller gets no result
        // callback, though failures still retry through retryListener; exceptions are swallowed.
        try {
            requestAds(adDisplayManager, 1, null, null);
        } catch (Throwable ignored) {
        }
    }
}
