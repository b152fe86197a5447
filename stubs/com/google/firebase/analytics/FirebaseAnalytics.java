// Stand-in for Firebase Analytics: FirebaseAnalytics. Logs nothing and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The SDK's internal measurement client; AdActivity.reportExit calls it directly. */
    public final Client a = new Client();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * The SDK's logEvent(name, params), under the name the app's shrunk build calls it by.
     */
    public void a(Bundle params, String name) {
    }

    public static final class Client {
        public void zzD() {
        }
    }
}
