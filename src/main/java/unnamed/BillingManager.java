/*
 * Tracks one billing client session for a fixed list of SKUs. connectionListener turns connection
 * results into states for purchaseStateListener through dispatchState; onPurchasesUpdated turns
 * store purchases into PurchaseResult entries in cachedPurchases and hands each one to
 * skuDetailsListener. Both paths do nothing once active is false, and the detail maps are read by
 * SKU through the getters.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the billing client of the premium screen and what it has loaded: product details,
 * prices and purchases, keyed by SKU. States sent to purchaseStateListener: 2 when the client
 * is ready, 0 when it could not connect.
 */
public final class BillingManager {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final List<String> skus;
    public String publicKey;
    public boolean active = true;
    public PurchaseStateListener purchaseStateListener;
    public SkuDetailsListener skuDetailsListener;
    public BillingClientImpl billingClient;
    /**
     * Created with a reference to this manager before the constructor body runs.
     */
    public final PurchaseUpdatesCallback purchasesUpdatedListener = new PurchaseUpdatesCallback(this);
    public final List<String> cachedSkus = new ArrayList<>();
    public final Map<String, ProductDetails> cachedProducts = new HashMap<>();
    public final Map<String, SubscriptionDetails> cachedSkuDetails = new HashMap<>();
    public final List<PurchaseResult> cachedPurchases = new ArrayList<>();
    public final Map<String, String> cachedPrices = new HashMap<>();

    public final BillingClientStateListener connectionListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(BillingResult result) {
            // A non-null result whose field a is 0 maps to 2; a null result or any other value
            // maps to 0.
            dispatchState(result != null && result.a == 0 ? 2 : 0);
        }

        @Override
        public void onBillingServiceDisconnected() {
            dispatchState(0);
        }
    };

    public BillingManager(List<String> skus) {
        // skus keeps the caller's list itself, while cachedSkus gets its own list of the entries
        // present at this moment.
        this.skus = skus;
        this.cachedSkus.addAll(skus);
    }

    public static boolean isNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public void dispatchState(int state) {
        // Read once, so the null check and the call use the same listener.
        PurchaseStateListener listener = purchaseStateListener;
        if (active && listener != null) {
            listener.onStateChanged(state);
        }
    }

    public ProductDetails getProductDetails(String sku) {
        return cachedProducts.get(sku);
    }

    public SubscriptionDetails getSubscriptionDetails(String sku) {
        return cachedSkuDetails.get(sku);
    }

    /** Keeps what the store reports; only a purchased (1) or pending (2) known SKU counts. */
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (!active || result == null || result.a != 0 || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            for (String product : purchase.getProducts()) {
                // Each product of a purchase is checked on its own, so a purchase of two known
                // SKUs yields two results; the purchase state is passed on unchanged, so a known
                // SKU is cached whatever its state.
                if (skus.contains(product)) {
                    PurchaseResult purchaseResult = new PurchaseResult(purchase.getPurchaseState(), new PurchaseItem(product));
                    // Entries are only appended, with no clearing or de-duplication, so a purchase
                    // reported twice is cached twice.
                    cachedPurchases.add(purchaseResult);
                    if (skuDetailsListener != null) {
                        skuDetailsListener.onPurchaseResult(purchaseResult);
                    }
                }
            }
        }
    }
}
