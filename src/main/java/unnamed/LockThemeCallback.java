/*
 * Theme listener that keeps a LockActivity and a lock type from construction. When a theme
 * arrives, it posts a ThemeAction carrying both to the activity's main-thread runner.
 */
package unnamed;

import com.mileza.applocker.activity.lock.LockActivity;
import com.mileza.applocker.model.Theme;

/**
 * Pairs the lock activity with its lock type so that the loaded theme is forwarded together with
 * that type.
 */
public final class LockThemeCallback implements ThemeListener {
    public final LockActivity activity;
    /**
     * Fixed at construction, so every theme load reuses this type.
     */
    public final int typeLock;

    public LockThemeCallback(LockActivity activity, int typeLock) {
        this.activity = activity;
        this.typeLock = typeLock;
    }

    @Override
    public final void onThemeLoaded(Theme theme) {
        // Wraps the theme with the lock type and code 3 and runs it on the main thread.
        this.activity.runOnMainThread(new ThemeAction(this, this.typeLock, 3, theme));
    }
}
