/*
 * Holds a lazy AnalyticsBridge provider together with the origin name it is used for.
 */
package unnamed;

/**
 * Client for one named origin; its connector is taken from factory.
 */
public final class OriginClient {
    public final LazyProvider<AnalyticsBridge> factory;
    public final String origin;

    public OriginClient(LazyProvider<AnalyticsBridge> factory, String origin) {
        this.factory = factory;
        this.origin = origin;
    }
}
