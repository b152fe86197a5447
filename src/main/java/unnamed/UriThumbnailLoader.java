/*
 * Glide ModelLoader that serves small thumbnails for MediaStore URIs that are not video, using
 * Glide's ThumbFetcher image fetcher. handles filters the URIs, and buildLoadData declines sizes
 * too large for a thumbnail, returning null so Glide can use another loader. The Factory builds a
 * new loader on each build call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public final class UriThumbnailLoader implements ModelLoader {
    public final Context appContext;

    public UriThumbnailLoader(Context context) {
        // Holding the application context keeps the loader from retaining an Activity.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        return MediaUriUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options loadOptions) {
        Uri uri = (Uri) model;
        // Integer.MIN_VALUE is Glide's original-size marker and is refused. Anything over 512 by
        // 384 is refused too: 600 by 300 returns null, while exactly 512 by 384 is served.
        if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || width > 512 || height > 384) {
            return null;
        }
        // The Uri itself is the source key, so each distinct URI gets its own cache identity.
        return new LoadData(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(this.appContext, uri));
    }

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory modelLoaderFactoryContext) {
            // The stored context is passed as given; the loader's constructor reduces it to the
            // application context.
            return new UriThumbnailLoader(this.context);
        }

        /**
         * Nothing is held by the factory, so there is nothing to release.
         */
        @Override
        public final void teardown() {
        }
    }
}
