package unnamed;

import com.android.smartratingdialog.SmartAppRatingDialog1;

public interface RatingDialogCallback {
    void onRatingDialogDismissed(SmartAppRatingDialog1 dialog);
}
