/*
 * Wraps the caller's load listener so that, after success or failure is passed on to it, the
 * splash activity's finishAdLoad always runs.
 */
package unnamed;

import android.app.Activity;

import androidx.appcompat.app.SplashAdActivity;

/**
 * The display manager of a splash screen: when its interstitial load ends, the splash stops
 * waiting.
 */
public final class SplashAdLoader extends AdDisplayManager {
    public final SplashAdActivity splash;

    public SplashAdLoader(SplashAdActivity splash) {
        super(splash);
        this.splash = splash;
    }

    @Override
    public final void load(Activity activity, AdEventListener listener) {
        super.load(activity, new AdEventListener() {
            @Override
            public void onLoaded() {
                // The caller's listener may be null; the splash is still released in both
                // outcomes, and only after the caller has been told.
                if (listener != null) listener.onLoaded();
                splash.finishAdLoad();
            }

            @Override
            public void onLoadFailed(String message) {
                if (listener != null) listener.onLoadFailed(message);
                splash.finishAdLoad();
            }
        });
    }
}
