package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.loader.app.LoaderManager;

/** Loads the device's songs; the rows have the same columns as videos, so the video scan reads them. */
public final class MusicLoader extends MediaLoader {
    public MusicLoader(Context context, LoaderManager loaderManager) {
        super(context, loaderManager);
    }

    @Override
    public Uri contentUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String[] projection() {
        return new String[]{"_id", "_data", "_size", "date_added", "duration"};
    }

    @Override
    public int scanKind() {
        return 7;
    }

    @Override
    public MediaLoader.QueryTask newQueryTask(Cursor cursor) {
        return new VideoLoader.QueryTask(this, cursor);
    }
}
