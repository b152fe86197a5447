// Stand-in for Google Play Billing (com.android.billingclient:billing): no store here, so the
// client never connects and nothing is ever purchased unless a test sets it.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import unnamed.EventLogger;

/**
 * The billing client. b is the connection state (0 disconnected, 1 connecting, 2 connected, 3
 * closed), c the library version, d the main handler, f the context, g the event logger; the
 * booleans tell which features the store supports (none here).
 */
public class BillingClientImpl {
    public int b;
    public final String c = "6.0.1";
    public final Handler d = new Handler(Looper.getMainLooper());
    public final Context f;
    public final EventLogger g = EventLogger.NONE;
    public boolean j;
    public boolean l;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean t;
    public final PurchasesUpdatedListener listener;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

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
        b = 0;
        d.post(() -> stateListener.onBillingSetupFinished(com.android.billingclient.api.f.unavailable));
    }

    /** endConnection. */
    public void n() {
        b = 3;
        executor.shutdownNow();
    }

    /** Reports a result to the purchases listener, with no purchases. */
    public void r(BillingResult result) {
        d.post(() -> listener.onPurchasesUpdated(result, Collections.emptyList()));
    }

    /** Delivers purchases as the store would after a purchase flow; only tests call this. */
    public void deliverPurchases(BillingResult result, List<Purchase> purchases) {
        d.post(() -> listener.onPurchasesUpdated(result, purchases));
    }

    public Future u(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return executor.submit(task);
    }
}
