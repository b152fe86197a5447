package androidx.appcompat.app;

import unnamed.AdDisplayManager;

/**
 * Each call of R replaces the manager held in N with a new one.
 */
public class CleverAdActivity extends h {

    @Override
    public void R() {
        // Creates the ad display manager for this Activity and initializes it
        (N = new AdDisplayManager(this)).initialize(this, null);
    }
}
