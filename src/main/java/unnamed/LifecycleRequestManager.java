package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleRequestManager implements LifecycleSource {

    /**
     * Weak keys, so registration does not keep a listener alive.
     */
    public final Set<LifecycleCallback> lifecycleListeners = Collections.newSetFromMap(new WeakHashMap<LifecycleCallback, Boolean>());
    public boolean isStarted, isDestroyed;

    @Override
    public final void addListener(LifecycleCallback listener) {
        // A new listener immediately receives the current state, and destroyed takes precedence
        // over started.
        lifecycleListeners.add(listener);
        if (isDestroyed)
            listener.onDestroy();
        else if (isStarted)
            listener.onStart();
        else
            listener.onStop();
    }

    @Override
    public final void removeListener(LifecycleCallback listener) {
        lifecycleListeners.remove(listener);
    }

    public final void start() {
        isStarted = true;
        // Iterates a snapshot so a listener can remove itself during its callback.
        for (LifecycleCallback listener : (ArrayList<LifecycleCallback>) CollectionUtils.snapshot(lifecycleListeners)) {
            listener.onStart();
        }
    }

    public final void stop() {
        isStarted = false;
        for (LifecycleCallback listener : (ArrayList<LifecycleCallback>) CollectionUtils.snapshot(lifecycleListeners)) {
            listener.onStop();
        }
    }

    public final void destroy() {
        isDestroyed = true;
        for (LifecycleCallback listener : (ArrayList<LifecycleCallback>) CollectionUtils.snapshot(lifecycleListeners)) {
            listener.onDestroy();
        }
    }
}
