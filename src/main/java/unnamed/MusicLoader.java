/*
 * Reuses the video loader's query and row reading and changes only the content URI, so the scan
 * runs over external audio instead.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.loader.app.LoaderManager;

/** Loads the device's songs; the rows have the same columns as videos, so the video scan reads them. */
public final class MusicLoader extends VideoLoader {
    public MusicLoader(Context context, LoaderManager loaderManager) {
        super(context, loaderManager);
    }

    @Override
    public Uri contentUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }
}
