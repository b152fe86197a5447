package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class UriThumbnailLoader implements ModelLoader {
    public final Context appContext;

    public UriThumbnailLoader(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final boolean canHandle(Object obj) {
        Uri uri = (Uri) obj;
        return MediaUriUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    @Override
    public final LoadData buildLoadData(Object obj, int width, int height, LoadOptions loadOptions) {
        Uri uri = (Uri) obj;
        if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || width > 512 || height > 384) {
            return null;
        }
        return new LoadData(new FileKey(uri), DataFetcherFactory.build(this.appContext, uri, new DataFetcherFactory.ResolverFactory(this.appContext.getContentResolver())));
    }

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(ModelLoaderFactoryContext modelLoaderFactoryContext) {
            return new UriThumbnailLoader(this.context);
        }

        @Override
        public final void teardown() {
        }
    }
}
