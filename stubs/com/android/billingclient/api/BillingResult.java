// Stand-in for Google Play Billing (com.android.billingclient:billing): no store here, so the
// client never connects and nothing is ever purchased unless a test sets it.
package com.android.billingclient.api;

/** A response code (a) and its debug message (b). */
public final class BillingResult {
    public int a;
    public String b = "";

    public BillingResult() {
    }

    public BillingResult(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
