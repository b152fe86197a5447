/*
 * Carries an enabled flag and a session count for analytics. The session count is taken from a
 * builder that also holds the application context, an untyped list and a counter.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;

public final class AnalyticsConfig {
    public final boolean enabled;
    public final int sessionCount;

    public AnalyticsConfig(boolean enabled, Builder builder) {
        this.enabled = enabled;
        // Read once at construction, so later changes to builder.counter do not reach this config.
        this.sessionCount = builder.counter;
    }

    public static final class Builder {
        public final Context appContext;

        public final ArrayList items = new ArrayList();
        public int counter = 0;

        public Builder(@RecentlyNonNull Application application) {
            this.appContext = application.getApplicationContext();
        }
    }
}
