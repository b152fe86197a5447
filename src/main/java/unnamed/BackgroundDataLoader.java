/*
 * Calls forceLoad on every start, including restarts, without checking for data already loaded.
 */
package unnamed;

import android.content.Context;

/** A DataLoader that starts loading when it is started, unless a subclass decides otherwise. */
public abstract class BackgroundDataLoader<D> extends DataLoader<D> {
    public BackgroundDataLoader(Context context) {
        super(context);
    }

    @Override
    public void onStartLoading() {
        forceLoad();
    }
}
