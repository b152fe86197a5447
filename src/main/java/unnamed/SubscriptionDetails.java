/*
 * Carries one subscription's sku, display price text and billing period, all set once in the
 * constructor and never changed.
 */
package unnamed;

/** Price of one subscription as the store shows it, and its billing period (e.g. P1W). */
public final class SubscriptionDetails {
    public final String sku;
    public final String formattedPrice;
    public final String billingPeriod;

    public SubscriptionDetails(String sku, String formattedPrice, String billingPeriod) {
        this.sku = sku;
        this.formattedPrice = formattedPrice;
        this.billingPeriod = billingPeriod;
    }
}
