package unnamed;

import androidx.appcompat.app.GdprActivity;
import androidx.appcompat.app.SplashAdActivity;

import com.google.android.ump.ConsentInformation;

public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final GdprActivity activity;

    public ConsentUpdateListener(SplashAdActivity consentManagerRef) {
        this.activity = consentManagerRef;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        GdprActivity cm = this.activity;
        ConsentInformation cr = cm.consentInformation;
        boolean formAvailable = cr != null && cr.isConsentFormAvailable();
        if (formAvailable) {
            cm.loadConsentForm(true);
        } else {
            cm.onConsentFlowDone();
        }
    }
}
