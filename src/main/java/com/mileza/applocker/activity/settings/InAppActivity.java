/*
 * Shows a subscription paywall with weekly, monthly and yearly buttons and connects them to a
 * BillingManager that wraps a Play Billing client. onCreate inflates the layout, checks that each
 * required view exists, builds the binding and sets up the manager with the two listeners below.
 * onResume then creates the billing client and starts a connection, and onDestroy detaches the
 * listener, clears the caches and drops the client. Button taps go through launchBillingFlow.
 * Purchase results come back through skuDetailsListener into handlePurchaseResult, which stores
 * the premium flag in shared preferences and shows a dialog. updatePrices fills in the price and
 * terms text only once hasPendingPurchase is set.
 */
package com.mileza.applocker.activity.settings;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.WeakAlertDialog;
import androidx.appcompat.widget.ViewUtil;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProductDetails;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.BaseActivity;

import java.util.List;

import unnamed.ActivityInAppBinding;
import unnamed.ActivityStateUtils;
import unnamed.AnalyticsLogger;
import unnamed.Assertions;
import unnamed.BillingManager;
import unnamed.DialogClickListener;
import unnamed.HashUtils;
import unnamed.HtmlFormatter;
import unnamed.PurchaseItem;
import unnamed.PurchaseResult;
import unnamed.PurchaseStateListener;
import unnamed.PurchaseUpdatesCallback;
import unnamed.SkuConstants;
import unnamed.SkuDetailsListener;
import unnamed.SubscriptionClickListener;
import unnamed.SubscriptionDetails;
import unnamed.ViewFinder;

public class InAppActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Same list object as SkuConstants.SKUS, not a copy. handlePurchaseResult grants premium only
     * for a SKU found in it, and onCreate throws before building the BillingManager when
     * BillingManager.isNullOrEmpty reports it as null or empty.
     */
    public static final List<String> subscriptionSkus = SkuConstants.SKUS;
    /**
     * Assigned in onCreate only after every required view is found. It keeps the root layout plus
     * the three plan buttons, the cancel image, the three price labels and the terms text.
     */
    public ActivityInAppBinding viewBinding;
    /**
     * Created in onCreate without a billing client. onResume creates and connects the client, and
     * onDestroy disconnects it and sets it back to null.
     */
    public BillingManager billingManager;
    /**
     * Gate for updatePrices. Only purchaseStateListener sets it, and once it is true it never
     * returns to false for this activity instance.
     */
    public boolean hasPendingPurchase;

    public final PurchaseStateListener purchaseStateListener = new PurchaseStateListener() {
        @Override
        public final void onStateChanged(int state) {
            // The early return makes the flag sticky, so a later state other than 2 cannot clear
            // it.
            if (hasPendingPurchase) {
                return;
            }
            // For example, state 2 sets it to true, while state 0 or 1 leaves it false as long as
            // it is still false.
            hasPendingPurchase = state == 2;
        }
    };

    /** Each purchase the billing client reports is handled (and stored) here. */
    public final SkuDetailsListener skuDetailsListener = new SkuDetailsListener() {
        @Override
        public void onPurchaseResult(PurchaseResult result) {
            // Passes true for alreadyHandled, so a qualifying purchase shows the upgraded dialog
            // instead of returning silently.
            handlePurchaseResult(InAppActivity.this, result, true);
        }
    };

    /**
     * Every call tries to write key_ad_premium, so a null or non-qualifying result overwrites an
     * earlier true with false. A state 2 result shows the pending dialog. A premium result shows
     * the upgraded dialog only when alreadyHandled is true and the activity is alive. Example:
     * state 1 with a SKU in subscriptionSkus and alreadyHandled false stores true and returns with
     * no dialog.
     */
    public static void handlePurchaseResult(InAppActivity activity, PurchaseResult purchaseResult, boolean alreadyHandled) {
        boolean premium = false;
        // A null result falls through as state 0 with a null SKU, which ends with premium false
        // and no dialog.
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

        // The preference lookup and the write each sit in their own try block, so a failure in
        // either is printed and the method still goes on to the dialog logic.
        SharedPreferences prefs;
        try {
            prefs = activity.getSharedPreferences("ap_ads_preferences", MODE_PRIVATE);
        } catch (Throwable e) {
            e.printStackTrace();
            prefs = null;
        }
        try {
            SharedPreferences.Editor editor = prefs == null ? null : prefs.edit();

            if (editor != null) {
                // apply writes to disk asynchronously, but later reads of the same preferences see
                // the new value in memory at once.
                editor.putBoolean("key_ad_premium", premium).apply();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Non-premium results, and premium results with alreadyHandled false, both end here. Of
        // these, only state 2 gets a dialog.
        if (!premium || !alreadyHandled) {
            if (purchaseState == 2) {
                // Exit has a null listener, and OK hands the pending SKU to
                // SubscriptionClickListener. With setCancelable(false), back or an outside tap
                // does not close it.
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

        // Skips the upgraded dialog when ActivityStateUtils.isActivityAlive reports false. The
        // premium flag has already been written by this point.
        if (!ActivityStateUtils.isActivityAlive(activity)) {
            return;
        }

        // Any failure while inflating or showing this dialog is swallowed, so the flag written
        // above stays as it is.
        try {
            View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_upgraded_premium_view, null);
            View okButton = dialogView.findViewById(R.id.btn_ok);

            WeakAlertDialog dialog = new WeakAlertDialog.Builder(activity)
                .setCancelable(false)
                .setView(dialogView)
                .create();

            // The OK listener is attached after create because DialogClickListener needs the
            // dialog instance. The 2 is passed through as given.
            okButton.setOnClickListener(new DialogClickListener(dialog, 2));
            dialog.show();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window flags change before super.onCreate and before any content is set. Each call has
        // its own try, so one failure does not skip the rest. Together, clearing translucent
        // status, drawing bar backgrounds, a transparent status colour and the layout-fullscreen
        // flag let the content draw behind the status bar.
        Window window = getWindow();
        if (window != null) {
            try {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } catch (Throwable ignored) {
            }
            try {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } catch (Throwable ignored) {
            }
            try {
                window.setStatusBarColor(Color.TRANSPARENT);
            } catch (Throwable ignored) {
            }
            try {
                View decor = window.getDecorView();
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } catch (Throwable ignored) {
            }
        }

        super.onCreate(savedInstanceState);

        // With a null parent, the root's own layout attributes are not applied, and setContentView
        // gives it full-size parameters. The root must be a LinearLayout, or the casts at binding
        // creation throw ClassCastException.
        View contentView = this.getLayoutInflater().inflate(R.layout.activity_in_app, null, false);
        // missingId always holds the ID currently being looked up. If any lookup returns null, the nested
        // chain falls through to the throw at the end, and the message names the first absent
        // view. Every view in the chain must exist in activity_in_app, including ones the binding
        // never keeps.
        int missingId = R.id.btnMonth;
        // Each found view is cast to the type shown. A view of another type at that ID throws
        // ClassCastException rather than the missing-view exception below.
        RelativeLayout monthButton = (RelativeLayout) ViewFinder.findChildViewById(R.id.btnMonth, contentView);
        if (monthButton != null) {
            missingId = R.id.btnWeek;
            RelativeLayout weekButton = (RelativeLayout) ViewFinder.findChildViewById(R.id.btnWeek, contentView);
            if (weekButton != null) {
                missingId = R.id.btnYear;
                LinearLayout yearButton = (LinearLayout) ViewFinder.findChildViewById(R.id.btnYear, contentView);
                if (yearButton != null) {
                    missingId = R.id.imgCancel;
                    ImageView cancelButton = (ImageView) ViewFinder.findChildViewById(R.id.imgCancel, contentView);
                    if (cancelButton != null) {
                        missingId = R.id.imgLabel;
                        ImageView labelImage = (ImageView) ViewFinder.findChildViewById(R.id.imgLabel, contentView);
                        if (labelImage != null) {
                            missingId = R.id.ll;
                            LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(R.id.ll, contentView);
                            if (layout != null) {
                                missingId = R.id.llPro1;
                                LinearLayout layoutPro = (LinearLayout) ViewFinder.findChildViewById(R.id.llPro1, contentView);
                                if (layoutPro != null) {
                                    missingId = R.id.llPro2;
                                    LinearLayout layoutRow = (LinearLayout) ViewFinder.findChildViewById(R.id.llPro2, contentView);
                                    if (layoutRow != null) {
                                        missingId = R.id.llPro3;
                                        LinearLayout layoutRow3 = (LinearLayout) ViewFinder.findChildViewById(R.id.llPro3, contentView);
                                        if (layoutRow3 != null) {
                                            missingId = R.id.llPro4;
                                            LinearLayout layoutRow4 = (LinearLayout) ViewFinder.findChildViewById(R.id.llPro4, contentView);
                                            if (layoutRow4 != null) {
                                                missingId = R.id.tv_1;
                                                TextView tv1 = (TextView) ViewFinder.findChildViewById(R.id.tv_1, contentView);
                                                if (tv1 != null) {
                                                    missingId = R.id.tv_2;
                                                    TextView tv2 = (TextView) ViewFinder.findChildViewById(R.id.tv_2, contentView);
                                                    if (tv2 != null) {
                                                        missingId = R.id.tv_3;
                                                        TextView tv3 = (TextView) ViewFinder.findChildViewById(R.id.tv_3, contentView);
                                                        if (tv3 != null) {
                                                            missingId = R.id.tv_4;
                                                            TextView tv4 = (TextView) ViewFinder.findChildViewById(R.id.tv_4, contentView);
                                                            if (tv4 != null) {
                                                                missingId = R.id.tvMonthPrice;
                                                                TextView monthPrice = (TextView) ViewFinder.findChildViewById(R.id.tvMonthPrice, contentView);
                                                                if (monthPrice != null) {
                                                                    missingId = R.id.tvTerms;
                                                                    TextView termsText = (TextView) ViewFinder.findChildViewById(R.id.tvTerms, contentView);
                                                                    if (termsText != null) {
                                                                        missingId = R.id.tvTitle;
                                                                        TextView titleText = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, contentView);
                                                                        if (titleText != null) {
                                                                            missingId = R.id.tvWeekPrice;
                                                                            TextView weekPrice = (TextView) ViewFinder.findChildViewById(R.id.tvWeekPrice, contentView);
                                                                            if (weekPrice != null) {
                                                                                missingId = R.id.tvYearPrice;
                                                                                TextView yearPrice = (TextView) ViewFinder.findChildViewById(R.id.tvYearPrice, contentView);
                                                                                if (yearPrice != null) {
                                                                                    viewBinding = new ActivityInAppBinding((LinearLayout) contentView, monthButton, weekButton, yearButton, cancelButton, monthPrice, termsText, weekPrice, yearPrice);
                                                                                    this.setContentView((LinearLayout) contentView);

                                                                                    // This runs after setContentView, so an empty or
                                                                                    // null SKU list stops onCreate with the content
                                                                                    // already set but no BillingManager created.
                                                                                    if (BillingManager.isNullOrEmpty(subscriptionSkus)) {
                                                                                        throw new NullPointerException("skus must be not null");
                                                                                    }
                                                                                    billingManager = new BillingManager(subscriptionSkus);
                                                                                    billingManager.publicKey = "YOUR_LICENSE_PUBLIC_KEY";
                                                                                    // Listeners are set here, before onResume creates
                                                                                    // and connects the client. onDestroy later clears
                                                                                    // purchaseStateListener but leaves
                                                                                    // skuDetailsListener in place.
                                                                                    billingManager.purchaseStateListener = purchaseStateListener;
                                                                                    billingManager.skuDetailsListener = skuDetailsListener;

                                                                                    viewBinding.btnWeek.setOnClickListener(this);
                                                                                    viewBinding.btnMonth.setOnClickListener(this);
                                                                                    viewBinding.btnYear.setOnClickListener(this);
                                                                                    // The cancel image gets this activity as its
                                                                                    // listener through ViewUtil, with the 0.9f argument
                                                                                    // passed as given.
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

        // Reached only when a lookup above returned null. missingId is the resource ID of that view.
        String missingName = contentView.getResources().getResourceName(missingId);
        // getResourceName returns the package:type/entry form, so with the week button absent the
        // message ends in id/btnWeek.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public void onClick(View v) {
        // Year, month and week map to fixed SKU strings, and the cancel image only shows the
        // interstitial. Any other id is ignored.
        int id = v.getId();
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
        // super.onBackPressed is not called, so back does not finish the activity here; what
        // happens next is left to showInterstitial.
        showInterstitial();
    }

    /**
     * Every failure ends in the same iap_billing_error toast. For example, a blank SKU or a null
     * billingManager goes straight to the toast at the end. A connected client with no
     * ProductDetails for the SKU gives 4 and a toast, while a client result of 7 shows nothing.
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
                        responseCode = manager.billingClient.launchBillingFlow(this, productDetails).a;
                    }
                }
                // 0 is success, 7 means the item is already owned
                if (responseCode != 0 && responseCode != 7) {
                    AnalyticsLogger.showToast(R.string.iap_billing_error, this);
                }
                // Returning here keeps the final toast from firing a second time for the same tap.
                return;
            }
        }

        AnalyticsLogger.showToast(R.string.iap_billing_error, this);
    }

    /**
     * Does nothing unless hasPendingPurchase is true and billingManager exists. Details for all
     * three plans must be present; if any one is missing, no label is updated, not even the terms
     * text. synchronized keeps two calls from writing the labels at once.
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

        if (yearDetails != null && monthDetails != null && weekDetails != null) {
            this.viewBinding.tvYearPrice.setText(Assertions.formatPrice(yearDetails));
            this.viewBinding.tvMonthPrice.setText(Assertions.formatPrice(monthDetails));
            this.viewBinding.tvWeekPrice.setText(Assertions.formatPrice(weekDetails));

            // The string resource takes ViewFinder.subscriptionsUrl as its format argument.
            String htmlTerms = this.getString(R.string.str_sub_info_2, ViewFinder.subscriptionsUrl);
            Spanned formattedTerms;
            // Html.fromHtml with a flags argument exists from API 24 (N), so older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                formattedTerms = HtmlFormatter.fromHtml(htmlTerms, 0);
            } else {
                formattedTerms = Html.fromHtml(htmlTerms);
            }

            // LinkMovementMethod makes the links in the terms text respond to taps; without it the
            // link spans show but cannot be clicked.
            viewBinding.tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
            viewBinding.tvTerms.setText(formattedTerms);
        }
    }

    @Override
    public final void onDestroy() {
        // Teardown marks the manager inactive, drops the state listener and clears the five
        // caches, then ends the connection and nulls the client. Exceptions from clearing the
        // caches are ignored, so the client is still released.
        BillingManager manager = this.billingManager;
        if (manager != null) {
            manager.active = false;
            manager.purchaseStateListener = null;
            try {
                manager.cachedSkus.clear();
                manager.cachedProducts.clear();
                manager.cachedSkuDetails.clear();
                manager.cachedPurchases.clear();
                manager.cachedPrices.clear();
            } catch (Throwable ignored) {
            }
            BillingClientImpl client = manager.billingClient;
            // n() is called only while o() is true. Its failure is ignored, and the client
            // reference is dropped either way.
            if (client != null && client.o()) {
                try {
                    manager.billingClient.n();
                } catch (Throwable ignored) {
                }
            }
            manager.billingClient = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // On the first resume the client is null and gets created here, and later resumes reuse
        // it. A manager without a purchasesUpdatedListener throws instead.
        super.onResume();
        BillingManager manager = this.billingManager;
        if (manager != null) {
            if (manager.billingClient == null) {
                PurchaseUpdatesCallback updatesListener = manager.purchasesUpdatedListener;
                if (updatesListener == null) {
                    throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                }
                manager.billingClient = new BillingClientImpl(this, updatesListener);
            }
            // If o() is already true, no new connection starts and the manager dispatches state 2.
            // Otherwise p is called with the connection listener, and any exception it throws is
            // ignored.
            if (!manager.billingClient.o()) {
                // Connect unless a connection is already in progress
                if (manager.billingClient.b != 1) {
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
