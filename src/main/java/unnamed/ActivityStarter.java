/*
 * A Runnable that, when run, starts target from the screen's hosting activity. It does nothing if
 * the screen has no activity at that moment, so it can safely be posted and run later.
 */
package unnamed;

import android.content.Intent;

/**
 * Opens one activity from a theme screen.
 */
public final class ActivityStarter implements Runnable {
    public final ThemeScreen screen;
    public final Class<?> target;

    public ActivityStarter(ThemeScreen screen, Class<?> target) {
        this.screen = screen;
        this.target = target;
    }

    @Override
    public final void run() {
        if (screen.getActivity() == null) {
            return;
        }
        screen.startActivity(new Intent(screen.getActivity(), target));
    }
}
