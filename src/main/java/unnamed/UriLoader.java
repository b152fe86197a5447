/*
 * Glide ModelLoader for Uri models with file, content or android.resource schemes. Each nested
 * factory holds a ContentResolver, serves as Glide's ModelLoaderFactory and builds a UriLoader
 * around itself. buildLoadData then calls back into that factory for a DataFetcher, so the factory
 * alone decides whether the data arrives as an AssetFileDescriptor, a ParcelFileDescriptor or an
 * InputStream.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriLoader<Data> implements ModelLoader {
    /**
     * Matched exactly and case-sensitively against Uri.getScheme(); a Uri without a scheme yields
     * null and is not handled.
     */
    public static final Set<String> SUPPORTED_SCHEMES;
    /**
     * Supplies the DataFetcher for each Uri and fixes the Data type this loader produces.
     */
    public final UriDataFetcherFactory<Data> fetcherFactory;

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>, UriDataFetcherFactory<AssetFileDescriptor> {
        public final ContentResolver resolver;

        public AssetFileDescriptorFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override
        public final DataFetcher<AssetFileDescriptor> build(Uri model) {
            return new AssetFileDescriptorLocalUriFetcher(this.resolver, model);
        }

        @Override
        public final ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            // The factory passes itself in, so the loader's fetchers come from build(Uri) above.
            return new UriLoader<>(this);
        }

        @Override
        public final void teardown() {
        }
    }

    public interface UriDataFetcherFactory<Data> {
        DataFetcher<Data> build(Uri uri);
    }

    static {
        // Capacity 3 matches the three schemes, and the set is then wrapped read-only.
        HashSet<String> hashSet = new HashSet<>(3);
        hashSet.add("file");
        hashSet.add("content");
        hashSet.add("android.resource");
        SUPPORTED_SCHEMES = Collections.unmodifiableSet(hashSet);
    }

    public static final class ParcelFileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, UriDataFetcherFactory<ParcelFileDescriptor> {
        public final ContentResolver resolver;

        public ParcelFileDescriptorFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override
        public final DataFetcher<ParcelFileDescriptor> build(Uri model) {
            return new FileDescriptorLocalUriFetcher(this.resolver, model);
        }

        @Override
        public final ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader<>(this);
        }

        @Override
        public final void teardown() {
        }
    }

    public UriLoader(UriDataFetcherFactory<Data> uriDataFetcherFactory) {
        this.fetcherFactory = uriDataFetcherFactory;
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // The cache key is the Uri alone: width, height and options affect neither the key nor the
        // fetcher, so one Uri maps to one key at every size.
        return new ModelLoader.LoadData<>(new ObjectKey(uri), this.fetcherFactory.build(uri));
    }

    public static final class StreamFactory implements ModelLoaderFactory<Uri, InputStream>, UriDataFetcherFactory<InputStream> {
        public final ContentResolver resolver;

        public StreamFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override
        public final DataFetcher<InputStream> build(Uri model) {
            return new StreamLocalUriFetcher(this.resolver, model);
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader<>(this);
        }

        @Override
        public final void teardown() {
        }
    }
}
