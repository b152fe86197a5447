/*
 * Adds SDK start and event hooks, public promotion fields, and a link opener to the ad chain.
 */
package androidx.appcompat.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import unnamed.TaskRunner;

/**
 * Link of the ad chain between GdprActivity and AdActivity: the SDK start and event hooks, and
 * the promotion that a screen may offer (a link with a title and a message, a flag that makes its
 * dialog not cancelable, and a task run on a new thread when the screen opens). Nothing fills the
 * promotion, so it stays empty.
 */
public class AdSdkActivity extends GdprActivity {
    /**
     * All five start as false or null, and this class never sets them.
     */
    public boolean promoNotCancelable;
    public String promoTitle;
    public String promoMessage;
    public String promoLink;
    public Runnable promoTask;

    /**
     * Starts the ad SDKs after the current message, while the activity is still alive.
     */
    public void startAdSdks(boolean validateSerializable) {
        // The task is posted to the main looper instead of run inline, so it runs after the
        // caller's current message has finished.
        new Handler(Looper.getMainLooper()).post(new TaskRunner(this, 5));
    }

    /**
     * Logs an analytics event by name.
     */
    public void logEvent(String name) {
    }

    /**
     * Opens the promotion's link.
     */
    public final void openPromoLink(String url) {
        try {
            // Any failure, such as no activity able to open the link or a null url, is swallowed,
            // so a bad link cannot crash the screen.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Throwable ignored) {
        }
    }
}
