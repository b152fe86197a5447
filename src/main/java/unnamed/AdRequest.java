/*
 * A thin wrapper over a mutable builder. AdTask.getAdSpec reads its spec and AdRenderTask reads
 * its listener.
 */
package unnamed;

/**
 * One ad request of the layer: the spec and the listener that hears the outcome.
 */
public final class AdRequest {
    public final AdRequestBuilder builder;

    public AdRequest(AdRequestBuilder builder) {
        this.builder = builder;
    }

    public static final class AdRequestBuilder {
        public AdSpec spec;
        public AdEventListener listener;
    }
}
