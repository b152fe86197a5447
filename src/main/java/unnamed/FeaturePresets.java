package unnamed;

public final class FeaturePresets {
    /**
     * Calling through a null reference works only because of is static. An instance method would
     * throw during class initialization.
     */
    public static KeySet.Builder presets = ((KeySet.Builder) null).of("nm", "ind", "ks", "hd");
}
