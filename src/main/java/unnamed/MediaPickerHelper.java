/*
 * Keeps the select activity for its nested ResultListener, which reaches the activity through the
 * helper it is given; neither class holds any other state.
 */
package unnamed;

import com.mileza.applocker.activity.media.MediaSelectActivity;

/** Picker results for the vault list, delivered through ResultListener. */
public final class MediaPickerHelper {
    public final MediaSelectActivity activity;

    public MediaPickerHelper(MediaSelectActivity activity) {
        this.activity = activity;
    }

    public static final class ResultListener {
        public final MediaPickerHelper outer;

        public ResultListener(MediaPickerHelper outer) {
            this.outer = outer;
        }
    }
}
