/*
 * After an interstitial closes, removes the item at position from the fragment's adapter, stores
 * the package's locked flag in the database and refreshes the empty-state view. Any Throwable
 * along the way is swallowed.
 */
package unnamed;

import android.view.View;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.data.repository.AppDatabase;

import java.util.Collections;
import java.util.List;

public final class UnlockClickHandler extends InterstitialFragment.InterstitialShowListener {

    public final int position;
    public final AppItem item;
    public final View view;
    public final AppLockFragment.ItemCallback callback;

    public UnlockClickHandler(AppLockFragment.ItemCallback callback, int position, AppItem item, View view) {
        // The inner superclass needs an enclosing instance, which the callback's owner fragment
        // supplies, so callback must not be null.
        callback.owner.super();
        this.callback = callback;
        this.position = position;
        this.item = item;
        this.view = view;
    }

    @Override
    public final void onAdClosed(AdNetwork network) {
        try {
            AppLockFragment fragment = this.callback.owner;
            fragment.pendingMode = 2;
            fragment.adapter.removeItem(this.position);

            AppRepository repository = this.callback.owner.viewModel.repository;
            String packageName = this.item.packageName;
            int viewId = this.view.getId();
            // setLocked receives true only when the tapped view's id is R.id.iv_unlocked.
            boolean unlocked = viewId == R.id.iv_unlocked;

            List<String> packages = Collections.singletonList(packageName);
            // On the main thread the write is queued on AppDatabase.executor; on other threads it
            // runs inline and its errors are ignored.
            if (DeviceCapabilities.isMainThread()) {
                AppDatabase.executor.execute(new SetLockedTask(1, repository, packages, unlocked));
            } else {
                try {
                    repository.appDao.setLocked(packages, unlocked);
                } catch (Throwable ignored) {
                }
            }

            // The placeholder becomes VISIBLE once the adapter count reaches 0, and GONE
            // otherwise.
            fragment.updateEmptyState(fragment.adapter.getItemCount() != 0 ? View.GONE : View.VISIBLE);
        } catch (Throwable ignored) {
        }
    }
}
