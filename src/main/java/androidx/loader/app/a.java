package androidx.loader.app;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.loader.content.Loader;

import unnamed.DataLoader;

/** LoaderManager under the short names the media picker uses. */
public final class a {
    public static <T extends LifecycleOwner & ViewModelStoreOwner> LoaderManager b(T owner) {
        return LoaderManager.getInstance(owner);
    }

    /** Loader callbacks: g creates the loader, b receives its data, a is told of a reset. */
    public interface a_2<D> extends LoaderManager.LoaderCallbacks<D> {
        void a();

        DataLoader<D> g();

        void b(D data);

        @Override
        default Loader<D> onCreateLoader(int id, Bundle args) {
            return g();
        }

        @Override
        default void onLoadFinished(Loader<D> loader, D data) {
            b(data);
        }

        @Override
        default void onLoaderReset(Loader<D> loader) {
            a();
        }
    }
}
