/*
 * Base of the per-network loaders. A subclass implements loadAd using getContext, getAdSpec and
 * listener, checks canShow first and calls onSkipped when a network is not allowed. The request
 * and listener are set from outside before loadAd runs, as AdRenderTask does.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Loads one ad into a container. adIndex is the attempt, counted over the network order.
 */
public abstract class AdTask {
    /**
     * Held weakly so a pending task does not keep a closed screen alive. getContext falls back to
     * the container's context.
     */
    public final WeakReference<Context> contextRef;
    public final Handler handler;
    public final ViewGroup container;
    public AdRequest request;
    public AdEventListener listener;
    /**
     * Starts at -1, before any attempt.
     */
    public int adIndex = -1;
    public int cycleCount;
    public Config adConfig;

    public static final class Config {
        public Object options;
    }

    public AdTask(Context context, Handler handler, ViewGroup container) {
        this.contextRef = new WeakReference<>(context);
        // Without a handler, the task runs on the main thread's looper.
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
        this.container = container;
    }

    public abstract void loadAd();

    public final Handler getHandler() {
        return handler;
    }

    public final Context getContext() {
        Context context = contextRef.get();
        if (context == null && container != null) {
            context = container.getContext();
        }
        return context;
    }

    public final AdSpec getAdSpec() {
        // Null until a request is attached.
        return request != null ? request.builder.spec : null;
    }

    public final AdNetworkManager getNetworkOrder() {
        return AdNetworkManager.getInstance();
    }

    public final void logRequest(String format, AdNetwork network, int attempt) {
        if (AdCommonUtils.debugMode) {
            // Example: ADM, "Native Banner" and attempt 1 log "Ad is loading [net: ADM, type:
            // Native Banner, attempt: 1]".
            AdCommonUtils.logAdDebug("Ad is loading [net: " + network.name() + ", type: " + format + ", attempt: " + attempt + "]");
        }
    }

    /**
     * A network is used only with a configured unit id and while AdLoadLimiter allows it.
     */
    public final boolean canShow(AdNetwork network, String unitId) {
        return AdInitializer.isValidUnitId(unitId) && AdLoadLimiter.canLoad(network, unitId);
    }

    public final void onSkipped(AdNetwork network, String unitId) {
        AdCommonUtils.notifyAdFailed(network, false, container, network.name() + ": UnitId is not configured or is limited", listener);
    }
}
