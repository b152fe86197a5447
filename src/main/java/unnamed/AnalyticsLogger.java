/*
 * Static helpers for logging an analytics event by name and for showing short toasts.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsLogger {
    /** Sends event to the analytics service; failures are ignored. */
    public static void log(Context context, String event) {
        try {
            FirebaseAnalytics.getInstance(context).a(new Bundle(), event);
        } catch (Throwable ignored) {
        }
    }

    /** Shows a short message. */
    public static void showToast(int messageRes, Context context) {
        // Toast.makeText must run on a thread with a Looper, such as the main thread.
        android.widget.Toast.makeText(context, messageRes, android.widget.Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }
}
