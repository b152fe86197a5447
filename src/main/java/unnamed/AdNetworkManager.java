/*
 * A lazily created singleton holds a mutable copy of the default order. Every method is
 * synchronized on it, so no reader sees the list between init's clear and addAll.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The order in which networks are tried. Attempt i uses the network at i modulo the list size.
 */
public final class AdNetworkManager {
    /**
     * volatile lets the double-checked creation publish a fully built instance.
     */
    private static volatile AdNetworkManager instance;
    private final List<AdNetwork> order = new ArrayList<>(AdNetwork.getDefaultNetworks());

    public static AdNetworkManager getInstance() {
        if (instance == null) {
            synchronized (AdNetworkManager.class) {
                if (instance == null) {
                    instance = new AdNetworkManager();
                }
            }
        }
        return instance;
    }

    /**
     * A splash screen with its own sources sets the order.
     */
    public final synchronized void init(Activity activity) {
        if (activity instanceof androidx.appcompat.app.SplashAdFlowActivity) {
            List<AdNetwork> sources = ((androidx.appcompat.app.SplashAdFlowActivity) activity).getAdSources();
            // A null or empty source list leaves the current order as it is.
            if (sources != null && !sources.isEmpty()) {
                order.clear();
                order.addAll(sources);
            }
        }
    }

    public final synchronized int getMaxRetries(boolean interstitial) {
        return order.size();
    }

    public final synchronized AdNetwork getAdNetwork(int attempt, boolean interstitial) {
        if (order.isEmpty()) {
            return AdNetwork.NONE;
        }
        // Example: with ADM, PANGLE, MAD, attempt 4 gives index 1, which is PANGLE; a negative
        // attempt counts as 0.
        return order.get(Math.max(attempt, 0) % order.size());
    }
}
