/*
 * Records the context and host activity at attach and marks the fragment destroyed in onDestroy;
 * postToUi sends work through the main-looper handler, wrapped in a DispatchRunnable with this
 * fragment.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's fragments: keeps the host activity and context from attach, and runs work on
 * the main thread only while the fragment is still alive.
 */
public class BaseFragment extends Fragment {
    public static int lifecycleFlag;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public FragmentActivity activity;
    public FragmentActivity hostActivity;
    public Context context;
    public boolean destroyed;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // requireActivity throws if the fragment has no activity; after attach, activity and
        // hostActivity always hold the same object.
        this.activity = requireActivity();
        this.hostActivity = this.activity;
    }

    @Override
    public void onDestroy() {
        // Set before super.onDestroy, so code run during the superclass teardown already sees
        // true.
        destroyed = true;
        super.onDestroy();
    }

    public final Handler getHandler() {
        return handler;
    }

    public final void postToUi(Runnable runnable) {
        handler.post(new DispatchRunnable(1, this, runnable));
    }

    /** Sets a view's visibility; a missing view is skipped. */
    public final void setViewVisibility(int visibility, android.view.View view) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
