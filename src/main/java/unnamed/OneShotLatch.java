/*
 * Flag that can be claimed once: tryAcquire succeeds only for the first caller and wakes waiters;
 * PresetFlag starts it claimed.
 */
package unnamed;

public final class OneShotLatch {

    public boolean acquired;

    public OneShotLatch(FeatureFlags subscriber) {
        acquired = subscriber.has(PresetFlag.class);
    }

    public synchronized boolean tryAcquire() {
        if (acquired) {
            return false;
        }
        acquired = true;
        notifyAll();
        return true;
    }

    public OneShotLatch() {}
}
