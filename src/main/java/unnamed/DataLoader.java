/*
 * Abstract base adding nothing to AsyncTaskLoader; subclasses implement loadInBackground, which
 * the loader runs on a background thread.
 */
package unnamed;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

/** A loader whose data is worked out off the main thread. */
public abstract class DataLoader<D> extends AsyncTaskLoader<D> {
    public DataLoader(Context context) {
        super(context);
    }
}
