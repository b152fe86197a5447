/*
 * Handles a failed UMP form load by passing the error message to the activity, or null when no
 * error object arrives; exit decides whether the flow is ended here.
 */
package unnamed;

import androidx.appcompat.app.GdprActivity;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The form could not be loaded: the error is reported, and the flow ends when exit is set.
 */
public final class ConsentFormLoadFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final GdprActivity activity;
    public final boolean exit;

    public ConsentFormLoadFailureListener(GdprActivity activity, boolean exit) {
        this.activity = activity;
        this.exit = exit;
    }

    @Override
    public final void onConsentFormLoadFailure(FormError error) {
        activity.onConsentError(error != null ? error.getMessage() : null);
        // With exit false, onConsentFlowDone is not called here, and the flow is left running.
        if (exit) {
            activity.onConsentFlowDone();
        }
    }
}
