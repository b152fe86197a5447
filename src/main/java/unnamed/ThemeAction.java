/*
 * Runs as a Runnable that stores theme on the listener's LockActivity and then applies mode to
 * that activity.
 */
package unnamed;

import com.mileza.applocker.activity.lock.LockActivity;
import com.mileza.applocker.model.Theme;

/**
 * Applies the active theme to the lock screen on the main thread. kind 3 is the lock screen's
 * theme load: mode is the stored lock type (0 PIN 4, 1 PIN 6, 2 pattern).
 */
public final class ThemeAction implements Runnable {
    public final LockThemeCallback listener;
    public final int mode;
    public final int kind;
    public final Theme theme;

    public ThemeAction(LockThemeCallback listener, int mode, int kind, Theme theme) {
        this.listener = listener;
        this.mode = mode;
        this.kind = kind;
        this.theme = theme;
    }

    @Override
    public final void run() {
        // theme is assigned before LockActivity.applyLockMode is called, so the activity already
        // holds the new theme when its mode is applied.
        LockActivity activity = listener.activity;
        activity.theme = theme;
        LockActivity.applyLockMode(activity, mode);
    }
}
