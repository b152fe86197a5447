/*
 * Adapts LoaderManager's three callbacks to simpler ones through default methods, so an
 * implementer writes only createLoader, onLoaded and onReset.
 */
package androidx.loader.app;

import android.os.Bundle;

import androidx.loader.content.Loader;

import unnamed.DataLoader;

/**
 * Loader callbacks: createLoader creates the loader, onLoaded receives its data, onReset is told
 * of a reset.
 */
public interface SimpleLoaderCallbacks<D> extends LoaderManager.LoaderCallbacks<D> {
    void onReset();

    DataLoader<D> createLoader();

    void onLoaded(D data);

    @Override
    default Loader<D> onCreateLoader(int id, Bundle args) {
        // The id and args are ignored: every loader started through this interface comes from
        // createLoader.
        return createLoader();
    }

    @Override
    default void onLoadFinished(Loader<D> loader, D data) {
        // The loader is dropped here; only its data reaches onLoaded.
        onLoaded(data);
    }

    @Override
    default void onLoaderReset(Loader<D> loader) {
        onReset();
    }
}
