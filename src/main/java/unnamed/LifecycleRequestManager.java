/*
 * Manually driven Glide lifecycle: start, stop and destroy set state flags and notify every
 * registered listener, and addListener tells a new listener the current state at once. Listeners
 * are held weakly, so ones no longer referenced elsewhere drop out without removeListener.
 */
package unnamed;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleRequestManager implements Lifecycle {

    /**
     * Set view over a WeakHashMap. It is not synchronized, so calls are expected from one thread.
     */
    public final Set<LifecycleListener> lifecycleListeners = Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());
    public boolean isStarted, isDestroyed;

    @Override
    public final void addListener(LifecycleListener listener) {
        lifecycleListeners.add(listener);
        // Destroyed is checked before started, so a listener added after destroy gets only
        // onDestroy.
        if (isDestroyed)
            listener.onDestroy();
        else if (isStarted)
            listener.onStart();
        else
            listener.onStop();
    }

    @Override
    public final void removeListener(LifecycleListener listener) {
        lifecycleListeners.remove(listener);
    }

    public final void start() {
        isStarted = true;
        // Iterates over a copy so callbacks that add or remove listeners do not break the loop.
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) Util.getSnapshot(lifecycleListeners)) {
            listener.onStart();
        }
    }

    public final void stop() {
        isStarted = false;
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) Util.getSnapshot(lifecycleListeners)) {
            listener.onStop();
        }
    }

    public final void destroy() {
        // isStarted is left as it is, since addListener tests isDestroyed first.
        isDestroyed = true;
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) Util.getSnapshot(lifecycleListeners)) {
            listener.onDestroy();
        }
    }
}
