package unnamed;

import android.view.View;

import java.util.concurrent.Executor;

public final class ViewFinder {
    public static View findChildViewById(int id, View rootView) {
        return AdCommonUtils.findChildViewById(id, rootView);
    }

    /** Where subscriptions are managed; the premium terms name it. */
    public static final String mediationTag = "https://play.google.com/store/account/subscriptions";

    /** Runs each task at once on the calling thread. */
    public static Executor directExecutor() {
        return Runnable::run;
    }
}
