package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AdActivity;
import androidx.appcompat.mediapicker.activity.OptionPickerActivity;

import java.io.File;

/** After the ad step, returns the chosen file to the picker as a file URI. */
public final class FileSelectedAction extends AdActivity.InterstitialCallback {
    public final OptionPickerActivity activity;
    public final File file;

    public FileSelectedAction(OptionPickerActivity activity, File file) {
        // InterstitialCallback is an inner class of AdActivity, so it is built with the picker
        // activity as its enclosing instance.
        activity.super();
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onComplete(AdNetwork network) {
        // The ad can finish after the activity is gone, so the result is only set and the activity
        // finished while it is still alive.
        if (ActivityStateUtils.isActivityAlive(activity)) {
            activity.setResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            activity.finish();
        }
    }
}
