/*
 * A Glide model loader that turns any File into a ByteBuffer of its contents. The factory builds
 * the loader, and buildLoadData keys each request by its file and hands it a fetcher. When Glide
 * calls loadData, the fetcher reads the file and reports either the buffer or the IOException to
 * Glide's callback.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A {@link ModelLoader} for translating {@link File} paths into {@link ByteBuffer}s.
 */
public final class FileByteBufferLoader implements ModelLoader<File, ByteBuffer> {

  private static final String TAG = "ByteBufferFileLoader";

  @Override
  public boolean handles(File file) {
    // Every File is accepted without checking that it exists. A missing or unreadable file only
    // shows up later, as a load failure in the fetcher.
    return true;
  }

  @Override
  public ModelLoader.LoadData<ByteBuffer> buildLoadData(File file, int width, int height, Options options) {
    // The cache key is the File alone, compared by its path. Width, height and options never
    // change the key, so repeated requests for the same path share one cache entry.
    return new ModelLoader.LoadData<>(new ObjectKey(file), new FileByteBufferFetcher(file));
  }

  /**
   * Factory for loading {@link ByteBuffer}s from {@link File}s.
   */
  public static final class FileByteBufferLoaderFactory
      implements ModelLoaderFactory<File, ByteBuffer> {

    @Override
    public ModelLoader<File, ByteBuffer> build(MultiModelLoaderFactory multiFactory) {
      return new FileByteBufferLoader();
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  public static final class FileByteBufferFetcher implements DataFetcher<ByteBuffer> {
    public final File file;

    public FileByteBufferFetcher(File file) {
      this.file = file;
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }

    @Override
    public void loadData(Priority priority,
        DataFetcher.DataCallback<? super ByteBuffer> callback) {
      try {
        ByteBuffer result = ByteBufferUtil.fromFile(file);
        callback.onDataReady(result);
      } catch (IOException e) {
        // The failure is logged only when DEBUG logging is enabled for the tag. It is reported to
        // the callback either way.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
          Log.d(TAG, "Failed to obtain ByteBuffer for file", e);
        }
        callback.onLoadFailed(e);
      }
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }
  }
}
