package androidx.appcompat.app;

import unnamed.AdDisplayManager;

/**
 * Each call of loadAds replaces the manager held in adDisplayManager with a new one.
 */
public class CleverAdActivity extends SplashAdFlowActivity {

    @Override
    public void loadAds() {
        // Creates the ad display manager for this Activity and initializes it
        (adDisplayManager = new AdDisplayManager(this)).load(this, null);
    }
}
