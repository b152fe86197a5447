/*
 * Implements the billing library's PurchasesUpdatedListener and forwards each BillingResult and
 * purchase list, unchanged and on the thread the library uses, to
 * BillingManager.onPurchasesUpdated.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * Passes the store's purchase updates to the billing manager.
 */
public final class PurchaseUpdatesCallback implements PurchasesUpdatedListener {
    public final BillingManager manager;

    public PurchaseUpdatesCallback(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // The list is passed on as received with no null check here, so the manager must handle
        // whatever the library delivers.
        manager.onPurchasesUpdated(result, purchases);
    }
}
