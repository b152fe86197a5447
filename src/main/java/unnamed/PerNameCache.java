/*
 * Keeps one OriginClient per name, created lazily from the shared factory. The synchronized method
 * gives concurrent callers the same instance for a name.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class PerNameCache {
    public final LazyProvider<AnalyticsBridge> factory;
    /**
     * Keys are names and values are OriginClient instances.
     */
    public final HashMap cache = new HashMap();

    public final Context context;

    public PerNameCache(Context context, LazyProvider<AnalyticsBridge> factory) {
        this.context = context;
        this.factory = factory;
    }

    public final synchronized OriginClient getOrCreate(String name) {
        if (!cache.containsKey(name)) {
            cache.put(name, new OriginClient(factory, name));
        }
        return (OriginClient) cache.get(name);
    }
}
