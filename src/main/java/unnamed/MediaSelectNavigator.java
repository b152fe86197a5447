/*
 * Opens the media selection screen for a tapped album and passes the activity's media type and the
 * album's path as extras. Plain selection events are ignored.
 */
package unnamed;

import android.content.Intent;

import com.mileza.applocker.activity.media.MediaActivity;
import com.mileza.applocker.activity.media.MediaSelectActivity;

public final class MediaSelectNavigator extends ViewHolderListener<AlbumItem> {

    public final MediaActivity activity;

    public MediaSelectNavigator(MediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AlbumItem output) {

    }

    @Override
    public void openSelectActivity(int position, AlbumItem data) {
        // Starting from the activity's own context places the new screen in the current task.
        Intent intent = new Intent(activity, MediaSelectActivity.class);
        intent.putExtra("type", activity.mediaType);
        intent.putExtra("KEY_PATH", data.path);
        activity.startActivity(intent);
    }
}
