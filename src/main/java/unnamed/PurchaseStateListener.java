/*
 * Abstract callback whose subclasses react to integer state codes from the billing manager.
 */
package unnamed;

/**
 * Hears the billing manager's state: 2 once product details may be read.
 */
public abstract class PurchaseStateListener {
    public abstract void onStateChanged(int state);
}
