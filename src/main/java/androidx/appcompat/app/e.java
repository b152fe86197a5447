package androidx.appcompat.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import unnamed.TaskRunner;

/**
 * Link of the ad chain between GdprActivity and AdActivity: the SDK start and event hooks, and
 * the promotion that a screen may offer (G: not cancelable, H: title, I: message, J: link, K: run
 * on a new thread when the screen opens). Nothing fills the promotion, so it stays empty.
 */
public class e extends GdprActivity {
    public static int M;

    public boolean G;
    public String H;
    public String I;
    public String J;
    public Runnable K;

    /**
     * Starts the ad SDKs after the current message, while the activity is still alive.
     */
    public void u(boolean validateSerializable) {
        new Handler(Looper.getMainLooper()).post(new TaskRunner(this, 5));
    }

    /**
     * Logs an analytics event by name.
     */
    public void w(String name) {
    }

    /**
     * Opens the promotion's link.
     */
    public final void B(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Throwable ignored) {
        }
    }
}
