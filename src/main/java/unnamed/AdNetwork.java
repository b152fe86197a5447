/*
 * Lists the networks, each with a lowercase label. getDefaultNetworks gives the starting order
 * ADM, PANGLE, MAD.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The ad networks. The order is fixed: NativeAdNetworkLoader switches on the ordinals (2 = ADM,
 * 4 = PANGLE, 8 = MAD). ADX and OTHER hold places 6 and 7, which nothing names.
 */
public enum AdNetwork {
    NONE("none"),
    DEFAULT("default"),
    ADM("admob"),
    FAN("facebook"),
    PANGLE("pangle"),
    UNITY("unity"),
    ADX("adx"),
    OTHER("other"),
    MAD("mad");

    /**
     * The network's lowercase name, set once per constant.
     */
    public final String label;

    AdNetwork(String label) {
        this.label = label;
    }

    public static List<AdNetwork> getDefaultNetworks() {
        // Returns a new fixed-size list on each call; AdNetworkManager copies it before changing
        // it.
        return Arrays.asList(ADM, PANGLE, MAD);
    }

    /**
     * NONE and DEFAULT name no network.
     */
    public static boolean isAvailable(AdNetwork network) {
        return network != null && network != NONE && network != DEFAULT;
    }
}
