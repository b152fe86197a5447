// Stand-in for Google Play Billing (com.android.billingclient:billing): no store here, so the
// client never connects and nothing is ever purchased unless a test sets it.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** A purchase: its product ids and state (1 purchased, 2 pending). */
public final class Purchase {
    public final List<String> products = new ArrayList<>();
    public int purchaseState;

    /**
     * Play Billing builds a Purchase from the store's JSON and signature instead.
     */
    public Purchase(String product, int purchaseState) {
        this.products.add(product);
        this.purchaseState = purchaseState;
    }

    public List<String> getProducts() {
        return products;
    }

    public int getPurchaseState() {
        return purchaseState;
    }
}
