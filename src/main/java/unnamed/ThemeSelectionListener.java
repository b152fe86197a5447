package unnamed;

import androidx.appcompat.app.AdActivity;

import com.mileza.applocker.activity.lock.LockActivity;
import com.mileza.applocker.model.Theme;

/**
 * Pairs the lock activity with a list position so that a theme choice is forwarded together with
 * that position.
 */
public final class ThemeSelectionListener implements ThemeListener {
    public final LockActivity activity;
    public final int position;

    public ThemeSelectionListener(LockActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onThemeLoaded(Theme selectedTheme) {
        AdActivity activity = this.activity;
        // Wraps the selection with the position and code 3 and hands it to activity.V.
        activity.runOnMainThread(new ThemeAction(this, this.position, 3, selectedTheme));
    }
}
