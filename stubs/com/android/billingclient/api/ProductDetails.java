// Stand-in for Google Play Billing (com.android.billingclient:billing): no store here, so the
// client never connects and nothing is ever purchased unless a test sets it.
package com.android.billingclient.api;

import org.json.JSONObject;

import java.util.List;

/** Details of one product: its json (b), id (c), type (d), token (h), doc id (i), offers (j). */
public final class ProductDetails {
    public JSONObject b = new JSONObject();
    public String c;
    public String d;
    public String h = "";
    public String i;
    public List<SubscriptionOfferDetails> j;
    public OneTimePurchaseOfferDetails oneTimeOffer;

    public OneTimePurchaseOfferDetails a() {
        return oneTimeOffer;
    }

    public static final class OneTimePurchaseOfferDetails {
        public String d;
    }

    public static final class SubscriptionOfferDetails {
        public String c;
    }
}
