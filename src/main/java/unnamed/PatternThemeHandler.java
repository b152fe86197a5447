/*
 * The step after PatternBitmapTask, run on the UI thread with the path of the saved PNG; it hands
 * the activity a ThemeSaveCallback holding that path.
 */
package unnamed;

import com.mileza.applocker.activity.theme.custom_theme.CustomPatternActivity;

/**
 * Saves the new theme with its written snapshot once the interstitial has closed or failed
 * (ThemeSaveCallback).
 */
public final class PatternThemeHandler implements Runnable {
    public final CustomPatternActivity activity;
    public final String path;

    public PatternThemeHandler(CustomPatternActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void run() {
        // A finishing activity gets no ad and no save, even though the PNG was already written.
        if (activity.isFinishing()) {
            return;
        }
        activity.showAdWithFallback(new ThemeSaveCallback(this, path));
    }
}
