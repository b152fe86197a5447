/*
 * Process-wide flag held in one eagerly created instance; the field is volatile, so a write on one
 * thread is seen by readers on others.
 */
package unnamed;

/**
 * Whether the ad test tool is installed (set by SplashAdActivity.checkAdSetup); it blocks ads.
 * It is not the user's premium flag, which AdFreeCheck reads.
 */
public final class PurchaseState {
    public static final PurchaseState instance = new PurchaseState();

    public volatile boolean purchased;

    public final boolean isPurchased() {
        return purchased;
    }
}
