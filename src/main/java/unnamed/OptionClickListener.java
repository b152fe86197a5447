/*
 * Handles taps in the picker's open-from dialog. The remember box toggles itself. Any other view
 * stores its id in activity.pickOption and opens that source; the choice is then cleared to 0
 * unless the box is checked, and the dialog is dismissed.
 */
package unnamed;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.app.WeakAlertDialog;
import androidx.appcompat.mediapicker.activity.MediaPickerActivity;

/**
 * The picker's "open from" dialog: a tap on files or gallery opens that source, and is kept as the
 * picker's choice only while the remember box is checked.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final MediaPickerActivity activity;
    public final CheckedTextView skipView;
    public final WeakAlertDialog dialog;

    public OptionClickListener(MediaPickerActivity activity, CheckedTextView skipView, WeakAlertDialog dialog) {
        this.activity = activity;
        this.skipView = skipView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (view == skipView) {
            // Returns early, so the dialog stays open for a source to be picked.
            skipView.setChecked(!skipView.isChecked());
            return;
        }
        // pickOption is set before showOpenOptions runs and reset afterwards, so the tapped id is
        // in place during that call.
        activity.pickOption = view.getId();
        activity.showOpenOptions();
        if (!skipView.isChecked()) {
            activity.pickOption = 0;
        }
        WeakAlertDialog.dismiss(dialog);
    }
}
