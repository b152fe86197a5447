/*
 * Points the shared media loader at the external video table, with video columns and its own query
 * task type.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.loader.app.LoaderManager;

public class VideoLoader extends MediaLoader {
    public VideoLoader(Context context, LoaderManager loaderManager) {
        super(context, loaderManager);
    }

    @Override
    public Uri contentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String[] projection() {
        // Cursors from this loader carry these five columns in this order, so index 4 is duration.
        return new String[]{"_id", "_data", "_size", "date_added", "duration"};
    }

    @Override
    public int scanKind() {
        return 7;
    }

    @Override
    public MediaLoader.QueryTask newQueryTask(Cursor cursor) {
        // Returns this class's QueryTask, which adds nothing to MediaLoader.QueryTask.
        return new QueryTask(this, cursor);
    }

    public static final class QueryTask extends MediaLoader.QueryTask {
        public QueryTask(MediaLoader owner, Cursor cursor) {
            super(owner, cursor);
        }
    }
}
