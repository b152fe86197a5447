// Stand-in for Google Play Billing (com.android.billingclient:billing): no store here, so the
// client never connects and nothing is ever purchased unless a test sets it.
package com.android.billingclient.api;

/** Details of one product as the store sends them; the store never answers here. */
public final class ProductDetails {
}
