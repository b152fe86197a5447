/*
 * Holds one shared, mutable KeySet builder seeded with four keys.
 */
package unnamed;

public final class FeaturePresets {
    public static KeySet.Builder presets = KeySet.Builder.of("nm", "ind", "ks", "hd");
}
