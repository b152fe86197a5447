package unnamed;

import java.util.List;

/**
 * Hears loaded product details and purchases; by default nothing happens.
 */
public interface SkuDetailsListener {
    default void onProductDetailsLoaded(List<SubscriptionDetails> details) {
    }

    default void onPurchaseResult(PurchaseResult result) {
    }
}
