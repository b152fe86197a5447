/*
 * Immutable pair of a purchase state code and its item, both fixed at construction.
 */
package unnamed;

/** A purchase outcome: state 1 purchased, 2 pending, 0 none. */
public final class PurchaseResult {
    public final int state;
    public final PurchaseItem item;

    public PurchaseResult(int state, PurchaseItem item) {
        this.state = state;
        this.item = item;
    }
}
