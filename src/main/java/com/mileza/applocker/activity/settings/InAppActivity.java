package com.mileza.applocker.activity.settings;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.WeakAlertDialog;
import androidx.appcompat.widget.ViewUtil;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.f;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzm;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.gms.internal.play_billing.zzz;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import unnamed.ActivityInAppBinding;
import unnamed.ActivityStateUtils;
import unnamed.AnalyticsLogger;
import unnamed.Assertions;
import unnamed.BillingManager;
import unnamed.DialogClickListener;
import unnamed.EventLogger;
import unnamed.HashUtils;
import unnamed.HtmlFormatter;
import unnamed.PurchaseFlowTask;
import unnamed.PurchaseItem;
import unnamed.PurchaseResult;
import unnamed.PurchaseStateListener;
import unnamed.PurchaseUpdatesCallback;
import unnamed.QueryPurchaseTask;
import unnamed.SkuConstants;
import unnamed.SkuDetailsListener;
import unnamed.SubscriptionClickListener;
import unnamed.SubscriptionDetails;
import unnamed.ViewFinder;

/**
 * Paywall with weekly, monthly and yearly subscriptions. Purchase outcomes are written to the
 * "ap_ads_preferences" file under "key_ad_premium".
 */
public class InAppActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The same list decides which purchased SKUs grant premium in handlePurchaseResult. It must be
     * non-empty before BillingManager is built in onCreate, or onCreate throws.
     */
    public static final List<String> subscriptionSkus = SkuConstants.SKUS;
    public ActivityInAppBinding viewBinding;
    public BillingManager billingManager;
    /**
     * Starts false. The listener below can only turn it on, so once true it stays true for the
     * life of this activity. updatePrices does nothing until it is true.
     */
    public boolean hasPendingPurchase;

    public final PurchaseStateListener purchaseStateListener = new PurchaseStateListener() {
        @Override
        public final void onStateChanged(int state) {
            // Latch: once a state of 2 has been seen, later states, including 0, never clear the
            // flag.
            if (hasPendingPurchase) {
                return;
            }
            hasPendingPurchase = state == 2;
        }
    };

    /**
     * Overrides nothing, so every callback keeps the interface's own behaviour.
     */
    public final SkuDetailsListener skuDetailsListener = new SkuDetailsListener() {
    };

    /**
     * Each call rewrites the premium flag, so a result that fails the checks below stores false
     * even if an earlier call stored true. A null result counts as state 0 with no SKU: false is
     * stored and no dialog is shown.
     */
    public static void handlePurchaseResult(InAppActivity activity, PurchaseResult purchaseResult, boolean alreadyHandled) {
        boolean premium = false;
        int purchaseState = purchaseResult == null ? 0 : purchaseResult.state;
        PurchaseItem purchaseItem = purchaseResult == null ? null : purchaseResult.item;
        String purchaseSku = purchaseItem == null ? null : purchaseItem.sku;

        // State 1 grants premium for a known subscription; state 2 is a pending purchase
        if (purchaseState == 1
            && purchaseSku != null
            && purchaseSku.length() > 0
            && subscriptionSkus.contains(purchaseSku)) {
            premium = true;
        }

        SharedPreferences prefs;
        // If the preferences cannot be opened, the write is skipped and the dialogs below still
        // run.
        try {
            prefs = activity.getSharedPreferences("ap_ads_preferences", MODE_PRIVATE);
        } catch (Throwable e) {
            e.printStackTrace();
            prefs = null;
        }
        try {
            SharedPreferences.Editor editor = prefs == null ? null : prefs.edit();

            if (editor != null) {
                // Written before any dialog and before the liveness check, so the flag is stored
                // even when no dialog can be shown.
                editor.putBoolean("key_ad_premium", premium).apply();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // The upgraded dialog is shown only when premium is true and alreadyHandled is true. Every
        // other combination returns here. A state-2 result cannot be premium, so it always reaches
        // the pending dialog, whatever alreadyHandled is.
        if (!premium || !alreadyHandled) {
            if (purchaseState == 2) {
                new WeakAlertDialog.Builder(activity)
                    .setTitle(R.string.iap_title_pending_purchase)
                    .setMessage(R.string.iap_message_pending_purchase)
                    .setCancelable(false)
                    .setNegativeButton(R.string.dialog_button_exit, null)
                    .setPositiveButton(R.string.dialog_button_ok, new SubscriptionClickListener(activity, purchaseSku))
                    .create()
                    .show();
            }
            return;
        }

        // This guard applies only to the upgraded dialog. The premium flag has already been saved
        // above.
        if (!ActivityStateUtils.isActivityAlive(activity)) {
            return;
        }

        try {
            View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_upgraded_premium_view, null);
            View okButton = dialogView.findViewById(R.id.btn_ok);

            WeakAlertDialog dialog = new WeakAlertDialog.Builder(activity)
                .setCancelable(false)
                .setView(dialogView)
                .create();

            okButton.setOnClickListener(new DialogClickListener(dialog, 2));
            dialog.show();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window changes are made before super.onCreate. Each sits in its own try, so one call
        // throwing, including an Error on a platform without that method, does not skip the rest.
        Window window = getWindow();
        if (window != null) {
            try {
                window.clearFlags(67108864);
            } catch (Throwable ignored) {
            }
            try {
                window.addFlags(Integer.MIN_VALUE);
            } catch (Throwable ignored) {
            }
            try {
                window.setStatusBarColor(Color.TRANSPARENT);
            } catch (Throwable ignored) {
            }
            try {
                View decor = window.getDecorView();
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | 1024);
            } catch (Throwable ignored) {
            }
        }

        super.onCreate(savedInstanceState);

        View contentView = this.getLayoutInflater().inflate(R.layout.activity_in_app, null, false);
        // i always holds the ID currently being looked up. If any lookup returns null, the nested
        // chain falls through to the throw at the end, and the message names the first absent
        // view. Every view in the chain must exist in activity_in_app, including ones the binding
        // never keeps.
        int i = R.id.btnMonth;
        RelativeLayout monthButton = (RelativeLayout) ViewFinder.findChildViewById(R.id.btnMonth, contentView);
        if (monthButton != null) {
            i = R.id.btnWeek;
            RelativeLayout weekButton = (RelativeLayout) ViewFinder.findChildViewById(R.id.btnWeek, contentView);
            if (weekButton != null) {
                i = R.id.btnYear;
                LinearLayout yearButton = (LinearLayout) ViewFinder.findChildViewById(R.id.btnYear, contentView);
                if (yearButton != null) {
                    i = R.id.imgCancel;
                    ImageView cancelButton = (ImageView) ViewFinder.findChildViewById(R.id.imgCancel, contentView);
                    if (cancelButton != null) {
                        i = R.id.imgLabel;
                        ImageView labelImage = (ImageView) ViewFinder.findChildViewById(R.id.imgLabel, contentView);
                        if (labelImage != null) {
                            i = R.id.ll;
                            LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(R.id.ll, contentView);
                            if (layout != null) {
                                i = R.id.llPro1;
                                LinearLayout layoutPro = (LinearLayout) ViewFinder.findChildViewById(R.id.llPro1, contentView);
                                if (layoutPro != null) {
                                    i = R.id.llPro2;
                                    LinearLayout layoutRow = (LinearLayout) ViewFinder.findChildViewById(R.id.llPro2, contentView);
                                    if (layoutRow != null) {
                                        i = R.id.llPro3;
                                        LinearLayout layoutRow3 = (LinearLayout) ViewFinder.findChildViewById(R.id.llPro3, contentView);
                                        if (layoutRow3 != null) {
                                            i = R.id.llPro4;
                                            LinearLayout layoutRow4 = (LinearLayout) ViewFinder.findChildViewById(R.id.llPro4, contentView);
                                            if (layoutRow4 != null) {
                                                i = R.id.tv_1;
                                                TextView tv1 = (TextView) ViewFinder.findChildViewById(R.id.tv_1, contentView);
                                                if (tv1 != null) {
                                                    i = R.id.tv_2;
                                                    TextView tv2 = (TextView) ViewFinder.findChildViewById(R.id.tv_2, contentView);
                                                    if (tv2 != null) {
                                                        i = R.id.tv_3;
                                                        TextView tv3 = (TextView) ViewFinder.findChildViewById(R.id.tv_3, contentView);
                                                        if (tv3 != null) {
                                                            i = R.id.tv_4;
                                                            TextView tv4 = (TextView) ViewFinder.findChildViewById(R.id.tv_4, contentView);
                                                            if (tv4 != null) {
                                                                i = R.id.tvMonthPrice;
                                                                TextView monthPrice = (TextView) ViewFinder.findChildViewById(R.id.tvMonthPrice, contentView);
                                                                if (monthPrice != null) {
                                                                    i = R.id.tvTerms;
                                                                    TextView termsText = (TextView) ViewFinder.findChildViewById(R.id.tvTerms, contentView);
                                                                    if (termsText != null) {
                                                                        i = R.id.tvTitle;
                                                                        TextView titleText = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, contentView);
                                                                        if (titleText != null) {
                                                                            i = R.id.tvWeekPrice;
                                                                            TextView weekPrice = (TextView) ViewFinder.findChildViewById(R.id.tvWeekPrice, contentView);
                                                                            if (weekPrice != null) {
                                                                                i = R.id.tvYearPrice;
                                                                                TextView yearPrice = (TextView) ViewFinder.findChildViewById(R.id.tvYearPrice, contentView);
                                                                                if (yearPrice != null) {
                                                                                    // The binding keeps only the root, the three plan
                                                                                    // buttons, the cancel image and the four text views.
                                                                                    // The other lookups only check that those views are
                                                                                    // present.
                                                                                    viewBinding = new ActivityInAppBinding((LinearLayout) contentView, monthButton, weekButton, yearButton, cancelButton, monthPrice, termsText, weekPrice, yearPrice);
                                                                                    this.setContentView((LinearLayout) contentView);

                                                                                    // Checked before constructing BillingManager. An
                                                                                    // empty or null SKU list ends onCreate with an
                                                                                    // exception after the content view is already set.
                                                                                    if (BillingManager.isNullOrEmpty(subscriptionSkus)) {
                                                                                        throw new NullPointerException("skus must be not null");
                                                                                    }
                                                                                    // No billing client is created here. onResume
                                                                                    // creates it, so the listeners must be attached
                                                                                    // before the first onResume.
                                                                                    billingManager = new BillingManager(subscriptionSkus);
                                                                                    billingManager.publicKey = "YOUR_LICENSE_PUBLIC_KEY";
                                                                                    billingManager.purchaseStateListener = purchaseStateListener;
                                                                                    billingManager.skuDetailsListener = skuDetailsListener;

                                                                                    viewBinding.btnWeek.setOnClickListener(this);
                                                                                    viewBinding.btnMonth.setOnClickListener(this);
                                                                                    viewBinding.btnYear.setOnClickListener(this);
                                                                                    ViewUtil.setOnClickListener(viewBinding.imgCancel, this, 0.9f);

                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup above returned null. i is the resource ID of that view.
        String missingId = contentView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The SKU strings here must match those read in updatePrices. A bought SKU grants premium
        // in handlePurchaseResult only if it is also in SkuConstants.SKUS.
        if (id == R.id.imgCancel) {
            this.showInterstitial();
        } else if (id == R.id.btnYear) {
            launchBillingFlow("sub_year");
        } else if (id == R.id.btnMonth) {
            launchBillingFlow("sub_month");
        } else if (id == R.id.btnWeek) {
            launchBillingFlow("sub_week");
        }
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed() is not called here.
        showInterstitial();
    }

    /**
     * A blank SKU or no BillingManager shows the error toast. Otherwise a response code is worked
     * out, and every code except 0 and 7 also shows the toast. For example, after onDestroy has
     * nulled the client the code is 2; a client whose o() is false gives -1; a SKU with no product
     * details gives 4.
     */
    public final void launchBillingFlow(String sku) {
        if (!HashUtils.isBlank(sku)) {
            BillingManager manager = this.billingManager;
            if (manager != null) {
                if (TextUtils.isEmpty(sku)) {
                    throw new NullPointerException("sku must be not null");
                }
                BillingClientImpl client = manager.billingClient;
                int responseCode;
                if (client == null) {
                    responseCode = 2;
                } else if (!client.o()) {
                    responseCode = -1;
                } else {
                    ProductDetails productDetails = manager.getProductDetails(sku);
                    if (productDetails == null) {
                        responseCode = 4;
                    } else {
                        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder =
                            new BillingFlowParams.ProductDetailsParams.Builder();
                        paramsBuilder.a = productDetails;
                        // paramsBuilder.b first comes from productDetails.a() when that is
                        // non-null. For "subs" products the block below replaces it with the first
                        // offer's token, but only when j has a non-null first entry. Otherwise the
                        // earlier value stays. The check message below names this token as
                        // required.
                        if (productDetails.a() != null) {
                            paramsBuilder.b = productDetails.a().d;
                        }
                        // Subscriptions are bought with the token of their first offer
                        if ("subs".equals(productDetails.d)) {
                            List offers = productDetails.j;
                            if (offers != null && offers.size() > 0) {
                                ProductDetails.SubscriptionOfferDetails offer =
                                    (ProductDetails.SubscriptionOfferDetails) offers.get(0);
                                if (offer != null) {
                                    paramsBuilder.b = offer.c;
                                }
                            }
                        }
                        BillingClientImpl flowClient = manager.billingClient;
                        zzm.zzc(paramsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.");
                        zzm.zzc(paramsBuilder.b, "offerToken is required for constructing ProductDetailsParams.");
                        List<BillingFlowParams.ProductDetailsParams> singleParams =
                            Collections.singletonList(new BillingFlowParams.ProductDetailsParams(paramsBuilder));
                        // This list always holds exactly one entry, so the type and package-name
                        // loops compare that entry with itself. Both loops exempt "play_pass_subs"
                        // from their equality rules.
                        ArrayList<BillingFlowParams.ProductDetailsParams> paramsList = new ArrayList<>(singleParams);
                        boolean hasProducts = !paramsList.isEmpty();
                        if (!hasProducts) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }
                        BillingFlowParams.ProductDetailsParams firstParams = paramsList.get(0);
                        for (int index = 0; index < paramsList.size(); index++) {
                            BillingFlowParams.ProductDetailsParams params = paramsList.get(index);
                            if (params == null) {
                                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                            }
                            if (index != 0 && !params.a.d.equals(firstParams.a.d) && !params.a.d.equals("play_pass_subs")) {
                                throw new IllegalArgumentException("All products should have same ProductType.");
                            }
                        }
                        String packageName = firstParams.a.b.optString("packageName");
                        for (BillingFlowParams.ProductDetailsParams params : paramsList) {
                            if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                                && !packageName.equals(params.a.b.optString("packageName"))) {
                                throw new IllegalArgumentException("All products must have the same package name.");
                            }
                        }
                        BillingFlowParams flowParams = new BillingFlowParams();
                        // True only when the first product's packageName is non-empty. A true
                        // value makes extraParams 1 below, and then flowClient.l must be true or
                        // the flow stops with f.f.
                        flowParams.a = hasProducts && !paramsList.get(0).a.b.optString("packageName").isEmpty();
                        flowParams.b = null;
                        flowParams.c = null;
                        int oldPurchaseGiven = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                        boolean externalIdGiven = !TextUtils.isEmpty(null);
                        if (oldPurchaseGiven != 0 && externalIdGiven) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        BillingFlowParams.SubscriptionUpdateParams subscriptionUpdate =
                            new BillingFlowParams.SubscriptionUpdateParams();
                        subscriptionUpdate.a = null;
                        subscriptionUpdate.c = 0;
                        subscriptionUpdate.d = 0;
                        subscriptionUpdate.b = null;
                        flowParams.d = subscriptionUpdate;
                        flowParams.f = new ArrayList<>();
                        flowParams.g = false;
                        flowParams.e = zzu.zzj(paramsList);
                        BillingResult billingResult;
                        // Every failure path assigns billingResult, passes it to flowClient.r and
                        // leaves the block, so billingResult is always assigned when it is read
                        // after the block. A successful launch falls through to f.i. Each failure
                        // branch logs with a different first argument to buildLogEvent.
                        launch: {
                            if (!flowClient.o()) {
                                EventLogger logger = flowClient.g;
                                billingResult = f.j;
                                logger.logEvent(Assertions.buildLogEvent(2, 2, billingResult));
                                flowClient.r(billingResult);
                            } else {
                                // flowParams.f was set to a new empty list just above, so this
                                // list is empty. The !skuDetailsList.isEmpty() branch further down
                                // is not taken, and the buy intent is built by the ProductDetails
                                // branch.
                                ArrayList skuDetailsList = new ArrayList<>();
                                skuDetailsList.addAll(flowParams.f);
                                List productParamsList = flowParams.e;
                                SkuDetails skuDetails = (SkuDetails) zzz.zza(skuDetailsList, null);
                                BillingFlowParams.ProductDetailsParams firstProductParams =
                                    (BillingFlowParams.ProductDetailsParams) zzz.zza(productParamsList, null);
                                if (skuDetails != null) {
                                    throw null;
                                }
                                ProductDetails firstProduct = firstProductParams.a;
                                String productId = firstProduct.c;
                                String productType = firstProduct.d;
                                if (productType.equals("subs") && !flowClient.j) {
                                    zzb.zzj("BillingClient", "Current client doesn't support subscriptions.");
                                    EventLogger logger = flowClient.g;
                                    billingResult = f.l;
                                    logger.logEvent(Assertions.buildLogEvent(9, 2, billingResult));
                                    flowClient.r(billingResult);
                                } else {
                                    BillingFlowParams.SubscriptionUpdateParams updateParams;
                                    int extraParams;
                                    // Example: with b and c null, d.b null, d.c and d.d both 0, a
                                    // false and g false, extraParams is 0. Any one of them set
                                    // makes it 1.
                                    if (flowParams.b == null && flowParams.c == null
                                        && (updateParams = flowParams.d).b == null && updateParams.c == 0
                                        && updateParams.d == 0 && !flowParams.a && !flowParams.g) {
                                        extraParams = 0;
                                    } else {
                                        extraParams = 1;
                                    }
                                    if (extraParams != 0 && !flowClient.l) {
                                        zzb.zzj("BillingClient",
                                            "Current client doesn't support extra params for buy intent.");
                                        EventLogger logger = flowClient.g;
                                        billingResult = f.f;
                                        logger.logEvent(Assertions.buildLogEvent(18, 2, billingResult));
                                        flowClient.r(billingResult);
                                    } else if (skuDetailsList.size() > 1 && !flowClient.p) {
                                        zzb.zzj("BillingClient", "Current client doesn't support multi-item purchases.");
                                        EventLogger logger = flowClient.g;
                                        billingResult = f.m;
                                        logger.logEvent(Assertions.buildLogEvent(19, 2, billingResult));
                                        flowClient.r(billingResult);
                                    } else if (!productParamsList.isEmpty() && !flowClient.q) {
                                        zzb.zzj("BillingClient",
                                            "Current client doesn't support purchases with ProductDetails.");
                                        EventLogger logger = flowClient.g;
                                        billingResult = f.o;
                                        logger.logEvent(Assertions.buildLogEvent(20, 2, billingResult));
                                        flowClient.r(billingResult);
                                    } else {
                                        Future future;
                                        // If flowClient.l is false, a QueryPurchaseTask is used
                                        // instead and none of the bundle entries below are sent.
                                        if (flowClient.l) {
                                            boolean pendingPurchasesEnabled = flowClient.m;
                                            boolean alternativeBillingEnabled = flowClient.t;
                                            String libraryVersion = flowClient.c;
                                            Bundle buyIntentParams = new Bundle();
                                            buyIntentParams.putString("playBillingLibraryVersion", libraryVersion);
                                            BillingFlowParams.SubscriptionUpdateParams prorationParams = flowParams.d;
                                            // A non-zero d takes precedence over c under the same
                                            // "prorationMode" key. With both 0, as set above, the
                                            // key is left out.
                                            int replacementMode = prorationParams.d;
                                            if (replacementMode != 0) {
                                                buyIntentParams.putInt("prorationMode", replacementMode);
                                            } else {
                                                int prorationMode = prorationParams.c;
                                                if (prorationMode != 0) {
                                                    buyIntentParams.putInt("prorationMode", prorationMode);
                                                }
                                            }
                                            if (!TextUtils.isEmpty(flowParams.b)) {
                                                buyIntentParams.putString("accountId", flowParams.b);
                                            }
                                            if (!TextUtils.isEmpty(flowParams.c)) {
                                                buyIntentParams.putString("obfuscatedProfileId", flowParams.c);
                                            }
                                            if (flowParams.g) {
                                                buyIntentParams.putBoolean("isOfferPersonalizedByDeveloper", true);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                buyIntentParams.putStringArrayList("skusToReplace",
                                                    new ArrayList<>(Arrays.asList(new String[]{null})));
                                            }
                                            if (!TextUtils.isEmpty(flowParams.d.a)) {
                                                buyIntentParams.putString("oldSkuPurchaseToken", flowParams.d.a);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                buyIntentParams.putString("oldSkuPurchaseId", null);
                                            }
                                            if (!TextUtils.isEmpty(flowParams.d.b)) {
                                                buyIntentParams.putString("originalExternalTransactionId", flowParams.d.b);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                buyIntentParams.putString("paymentsPurchaseParams", null);
                                            }
                                            if (pendingPurchasesEnabled) {
                                                buyIntentParams.putBoolean("enablePendingPurchases", true);
                                            }
                                            if (alternativeBillingEnabled) {
                                                buyIntentParams.putBoolean("enableAlternativeBilling", true);
                                            }
                                            if (!skuDetailsList.isEmpty()) {
                                                ArrayList<String> skuTokens = new ArrayList<>();
                                                new ArrayList<>();
                                                new ArrayList<>();
                                                new ArrayList<>();
                                                new ArrayList<>();
                                                Iterator iterator = skuDetailsList.iterator();
                                                if (iterator.hasNext()) {
                                                    iterator.next();
                                                    throw null;
                                                }
                                                if (!skuTokens.isEmpty()) {
                                                    buyIntentParams.putStringArrayList("skuDetailsTokens", skuTokens);
                                                }
                                                if (skuDetailsList.size() > 1) {
                                                    ArrayList<String> extraSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                                    ArrayList<String> extraSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                                    if (1 < skuDetailsList.size()) {
                                                        skuDetailsList.get(1);
                                                        throw null;
                                                    }
                                                    buyIntentParams.putStringArrayList("additionalSkus", extraSkus);
                                                    buyIntentParams.putStringArrayList("additionalSkuTypes", extraSkuTypes);
                                                }
                                            } else {
                                                // Capacity is size() - 1, so it is 0 for the single
                                                // product built above. An empty list would give -1,
                                                // which ArrayList's constructor rejects.
                                                ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                ArrayList<String> offerTokens = new ArrayList<>();
                                                ArrayList<String> serializedDocIds = new ArrayList<>();
                                                // Index 0 is the main item. Only entries from index
                                                // 1 go into additionalSkus and additionalSkuTypes,
                                                // kept in the same order so the two lists line up.
                                                // Every product adds its offer token, while details
                                                // tokens and doc IDs are added only when non-empty.
                                                for (int position = 0; position < productParamsList.size(); position++) {
                                                    BillingFlowParams.ProductDetailsParams productParams =
                                                        (BillingFlowParams.ProductDetailsParams) productParamsList.get(position);
                                                    ProductDetails itemDetails = productParams.a;
                                                    if (!itemDetails.h.isEmpty()) {
                                                        skuDetailsTokens.add(itemDetails.h);
                                                    }
                                                    offerTokens.add(productParams.b);
                                                    if (!TextUtils.isEmpty(itemDetails.i)) {
                                                        serializedDocIds.add(itemDetails.i);
                                                    }
                                                    if (position > 0) {
                                                        additionalSkus.add(((BillingFlowParams.ProductDetailsParams) productParamsList.get(position)).a.c);
                                                        additionalSkuTypes.add(((BillingFlowParams.ProductDetailsParams) productParamsList.get(position)).a.d);
                                                    }
                                                }
                                                buyIntentParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                                if (!skuDetailsTokens.isEmpty()) {
                                                    buyIntentParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                }
                                                if (!serializedDocIds.isEmpty()) {
                                                    buyIntentParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                                }
                                                if (!additionalSkus.isEmpty()) {
                                                    buyIntentParams.putStringArrayList("additionalSkus", additionalSkus);
                                                    buyIntentParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                }
                                            }
                                            // The ProductDetails branch always puts
                                            // SKU_OFFER_ID_TOKEN_LIST, so this check applies to
                                            // every purchase made from this screen.
                                            if (buyIntentParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !flowClient.n) {
                                                EventLogger logger = flowClient.g;
                                                billingResult = f.n;
                                                logger.logEvent(Assertions.buildLogEvent(21, 2, billingResult));
                                                flowClient.r(billingResult);
                                                break launch;
                                            }
                                            if (skuDetails != null) {
                                                throw null;
                                            }
                                            int hasPackageName;
                                            // hasPackageName feeds the apiVersion choice below.
                                            if (!TextUtils.isEmpty(firstProductParams.a.b.optString("packageName"))) {
                                                buyIntentParams.putString("skuPackageName", firstProductParams.a.b.optString("packageName"));
                                                hasPackageName = 1;
                                            } else {
                                                hasPackageName = 0;
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                buyIntentParams.putString("accountName", null);
                                            }
                                            // The proxy extras are taken from this activity's own
                                            // launch intent. An unknown proxy package still sends
                                            // a version string, "package not found".
                                            Intent activityIntent = getIntent();
                                            if (activityIntent == null) {
                                                zzb.zzj("BillingClient", "Activity's intent is null.");
                                            } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                                String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                                buyIntentParams.putString("proxyPackage", proxyPackage);
                                                try {
                                                    buyIntentParams.putString("proxyPackageVersion",
                                                        flowClient.f.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                                } catch (PackageManager.NameNotFoundException e1) {
                                                    buyIntentParams.putString("proxyPackageVersion", "package not found");
                                                }
                                            }
                                            // Example: q true with a non-empty product list gives
                                            // 17; otherwise o and a package name give 15;
                                            // otherwise m gives 9; else 6. A non-empty list with q
                                            // false already stopped at the earlier ProductDetails
                                            // check, so in practice this is 17.
                                            int apiVersion = flowClient.q && !productParamsList.isEmpty() ? 17
                                                : flowClient.o && hasPackageName != 0 ? 15 : flowClient.m ? 9 : 6;
                                            // The task gets the same 5000 ms limit that future.get
                                            // uses below.
                                            future = flowClient.u(new PurchaseFlowTask(flowClient, apiVersion, productId, productType, flowParams, buyIntentParams),
                                                5000L, null, flowClient.d);
                                        } else {
                                            future = flowClient.u(new QueryPurchaseTask(flowClient, productId, productType, 1), 5000L, null, flowClient.d);
                                        }
                                        try {
                                            // Blocks the calling thread, here the click handler,
                                            // for up to 5000 ms.
                                            Bundle buyIntentResult = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                            int errorCode = zzb.zzb(buyIntentResult, "BillingClient");
                                            String debugMessage = zzb.zzf(buyIntentResult, "BillingClient");
                                            // Any non-zero code from the buy-intent bundle is
                                            // reported with its debug message, and no activity is
                                            // started.
                                            if (errorCode != 0) {
                                                zzb.zzj("BillingClient",
                                                    "Unable to buy item, Error response code: " + errorCode);
                                                billingResult = new BillingResult();
                                                billingResult.a = errorCode;
                                                billingResult.b = debugMessage;
                                                flowClient.g.logEvent(Assertions.buildLogEvent(3, 2, billingResult));
                                                flowClient.r(billingResult);
                                                break launch;
                                            }
                                            Intent proxyIntent = new Intent(this, ProxyBillingActivity.class);
                                            // A bundle without BUY_INTENT makes getParcelable
                                            // return null, so ProxyBillingActivity receives a null
                                            // extra.
                                            proxyIntent.putExtra("BUY_INTENT",
                                                (PendingIntent) buyIntentResult.getParcelable("BUY_INTENT"));
                                            startActivity(proxyIntent);
                                        } catch (TimeoutException | CancellationException e1) {
                                            zzb.zzk("BillingClient",
                                                "Time out while launching billing flow. Try to reconnect", e1);
                                            EventLogger logger = flowClient.g;
                                            billingResult = f.k;
                                            logger.logEvent(Assertions.buildLogEvent(4, 2, billingResult));
                                            flowClient.r(billingResult);
                                            break launch;
                                        } catch (Exception e1) {
                                            zzb.zzk("BillingClient",
                                                "Exception while launching billing flow. Try to reconnect", e1);
                                            EventLogger logger = flowClient.g;
                                            billingResult = f.j;
                                            logger.logEvent(Assertions.buildLogEvent(5, 2, billingResult));
                                            flowClient.r(billingResult);
                                            break launch;
                                        }
                                        // Only the launch has succeeded at this point. The
                                        // purchase outcome is not known yet.
                                        billingResult = f.i;
                                    }
                                }
                            }
                        }
                        responseCode = billingResult.a;
                    }
                }
                // 0 is success, 7 means the item is already owned
                if (responseCode != 0 && responseCode != 7) {
                    AnalyticsLogger.showToast(R.string.iap_billing_error, this);
                }
                return;
            }
        }

        AnalyticsLogger.showToast(R.string.iap_billing_error, this);
    }

    /**
     * Synchronized so concurrent calls do not interleave their text updates. Nothing happens until
     * hasPendingPurchase is true and a manager exists.
     */
    public final synchronized void updatePrices() {
        SubscriptionDetails yearDetails = null;
        SubscriptionDetails monthDetails = null;
        SubscriptionDetails weekDetails = null;

        if (!hasPendingPurchase || billingManager == null) {
            return;
        }

        yearDetails = this.billingManager.getSubscriptionDetails("sub_year");
        monthDetails = this.billingManager.getSubscriptionDetails("sub_month");
        weekDetails = this.billingManager.getSubscriptionDetails("sub_week");

        // All three plans need details. If any one is null, no price and no terms text is updated.
        if (yearDetails != null && monthDetails != null && weekDetails != null) {
            this.viewBinding.tvYearPrice.setText(Assertions.formatPrice(yearDetails));
            this.viewBinding.tvMonthPrice.setText(Assertions.formatPrice(monthDetails));
            this.viewBinding.tvWeekPrice.setText(Assertions.formatPrice(weekDetails));

            // The string resource takes ViewFinder.mediationTag as its format argument.
            String htmlTerms = this.getString(R.string.str_sub_info_2, ViewFinder.mediationTag);
            Spanned formattedTerms;
            // Html.fromHtml(String) is the only form available below N. From N on, the form with a
            // flags argument is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                formattedTerms = HtmlFormatter.fromHtml(htmlTerms, 0);
            } else {
                formattedTerms = Html.fromHtml(htmlTerms);
            }

            // Without LinkMovementMethod, links in the terms text would not respond to taps.
            viewBinding.tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
            viewBinding.tvTerms.setText(formattedTerms);
        }
    }

    @Override
    public final void onDestroy() {
        // The manager is marked inactive and its listener detached before the caches are cleared
        // and the client is released.
        BillingManager manager = this.billingManager;
        if (manager != null) {
            manager.active = false;
            manager.purchaseStateListener = null;
            // All caches are cleared in one try, so an exception on one skips the clears after it.
            try {
                manager.cachedSkus.clear();
                manager.cachedProducts.clear();
                manager.cachedSkuDetails.clear();
                manager.cachedPurchases.clear();
                manager.cachedPrices.clear();
            } catch (Throwable ignored) {
            }
            BillingClientImpl client = manager.billingClient;
            // n() is called only when o() is true, but the client reference is nulled in every
            // case.
            if (client != null && client.o()) {
                try {
                    manager.billingClient.n();
                } catch (Throwable ignored) {
                }
            }
            manager.billingClient = null;
        }
        // super.onDestroy() runs last, after billing teardown.
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        BillingManager manager = this.billingManager;
        if (manager != null) {
            // The client is created lazily on each resume where it is null. Without a
            // purchases-updated listener this throws and the resume fails.
            if (manager.billingClient == null) {
                PurchaseUpdatesCallback updatesListener = manager.purchasesUpdatedListener;
                if (updatesListener == null) {
                    throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                }
                manager.billingClient = new BillingClientImpl(this, updatesListener);
            }
            // When o() is already true, no connection is attempted, and the manager dispatches
            // state 2 instead.
            if (!manager.billingClient.o()) {
                // Connect unless a connection is already in progress
                if (manager.billingClient.b != 1) {
                    // Connection failures are swallowed. Nothing retries until the next onResume.
                    try {
                        manager.billingClient.p(manager.connectionListener);
                    } catch (Throwable ignored) {
                    }
                }
            } else {
                manager.dispatchState(2);
            }
        }
    }
}
