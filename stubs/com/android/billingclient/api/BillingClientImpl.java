// Stand-in for Google Play Billing (com.android.billingclient:billing): no store here, so the
// client never connects and nothing is ever purchased unless a test sets it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/** The billing client. b is the connection state (0 disconnected, 1 connecting, 2 connected, 3 closed). */
public class BillingClientImpl {
    public int b;
    public final Handler d = new Handler(Looper.getMainLooper());
    public final Context f;
    public final PurchasesUpdatedListener listener;

    public BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        this.f = context.getApplicationContext();
        this.listener = listener;
    }

    /** isReady: never, as there is no store to connect to. */
    public boolean o() {
        return b == 2;
    }

    /** startConnection: reports the service as unavailable. */
    public void p(BillingClientStateListener stateListener) {
        // Sets the state to disconnected and never moves to connecting, whereas Play Billing goes
        // to connecting and binds its billing service.
        b = 0;
        d.post(() -> stateListener.onBillingSetupFinished(com.android.billingclient.api.f.unavailable));
    }

    /** endConnection. */
    public void n() {
        b = 3;
    }

    /**
     * launchBillingFlow: not connected gives "service disconnected"; connected, the flow ends as if
     * the user closed the store sheet (USER_CANCELED, no purchases).
     */
    public BillingResult launchBillingFlow(Activity activity, ProductDetails details) {
        if (!o()) {
            return com.android.billingclient.api.f.j;
        }
        d.post(() -> listener.onPurchasesUpdated(new BillingResult(1, "User canceled."), Collections.emptyList()));
        return com.android.billingclient.api.f.i;
    }

    /** Delivers purchases as the store would after a purchase flow; only tests call this. */
    public void deliverPurchases(BillingResult result, List<Purchase> purchases) {
        d.post(() -> listener.onPurchasesUpdated(result, purchases));
    }
}
