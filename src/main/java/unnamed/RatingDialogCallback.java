/*
 * Callback told when a SmartAppRatingDialog is dismissed, and given that dialog instance.
 */
package unnamed;

import com.android.smartratingdialog.SmartAppRatingDialog;

public interface RatingDialogCallback {
    void onRatingDialogDismissed(SmartAppRatingDialog dialog);
}
