/*
 * Delegates to the static MediaActivity.openMediaPicker with the stored activity, so the picker
 * and the choice of media type live in the activity.
 */
package unnamed;

import android.view.View;

import com.mileza.applocker.activity.media.MediaActivity;

/** The plus button of an album screen: opens the picker for the screen's media type. */
public final class AddMediaClickListener implements View.OnClickListener {
    public final MediaActivity activity;

    public AddMediaClickListener(MediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MediaActivity.openMediaPicker(activity);
    }
}
