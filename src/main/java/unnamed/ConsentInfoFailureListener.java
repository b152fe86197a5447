/*
 * When the UMP consent information update fails, passes the error message to the activity, or null
 * if no error object arrives, and then always ends the consent flow.
 */
package unnamed;

import androidx.appcompat.app.GdprActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * The consent information could not be updated: the error is reported and the flow ends.
 */
public final class ConsentInfoFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final GdprActivity activity;
    public final int kind;

    public ConsentInfoFailureListener(GdprActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        activity.onConsentError(error != null ? error.getMessage() : null);
        // Because the flow ends right after the error, this path never goes on to load a form.
        activity.onConsentFlowDone();
    }
}
