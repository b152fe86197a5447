/*
 * Immutable record of a purchased product, identified only by its sku string.
 */
package unnamed;

/** One purchased product. */
public final class PurchaseItem {
    public final String sku;

    public PurchaseItem(String sku) {
        this.sku = sku;
    }
}
