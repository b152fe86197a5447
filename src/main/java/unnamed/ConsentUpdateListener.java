package unnamed;

import androidx.appcompat.app.GdprActivity;
import androidx.appcompat.app.SplashAdActivity;

public final class ConsentUpdateListener implements l10.b {
    public final GdprActivity activity;

    public ConsentUpdateListener(SplashAdActivity consentManagerRef) {
        this.activity = consentManagerRef;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        GdprActivity cm = this.activity;
        l10 cr = cm.consentInformation;
        boolean formAvailable = cr != null && cr.isConsentFormAvailable();
        if (formAvailable) {
            cm.loadConsentForm(true);
        } else {
            cm.onConsentFlowDone();
        }
    }
}
