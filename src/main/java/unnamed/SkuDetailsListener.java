/*
 * Callback interface whose only method has an empty default, so implementers override only what
 * they need.
 */
package unnamed;

/**
 * Hears loaded product details and purchases; by default nothing happens.
 */
public interface SkuDetailsListener {
    default void onPurchaseResult(PurchaseResult result) {
    }
}
